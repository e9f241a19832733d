/*
 * Assembles a CreateFragment's dependencies from two sources: the CreateFragmentModule, which
 * supplies the fragment itself as the presenter's view, and the AppComponent, which supplies
 * shared services. inject sets the toast helper, then a newly built presenter, then Gson, on the
 * fragment. Every value taken from the app component goes through checkNotNull, so a missing
 * service fails injection with a NullPointerException instead of leaving a null field.
 */
package com.zenmerel.zx.dynamic.create;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerCreateFragmentComponent implements CreateFragmentComponent {
  private final CreateFragmentModule module;

  private final AppComponent appComponent;

  private DaggerCreateFragmentComponent(CreateFragmentModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;

    this.module = module;

  }

  public static DaggerCreateFragmentComponentBuilder builder() {
    return new DaggerCreateFragmentComponentBuilder();
  }

  @Override
  public void inject(CreateFragment fragment) {
    injectFragment(fragment);
  }

  private CreatePresenter injectPresenter(CreatePresenter instance) {
    // The view is the fragment being injected, so the fragment and the presenter hold references
    // to each other.
    CreatePresenter_MembersInjector.injectView(instance, CreateFragmentModule_ProvideListenerFactory.provideListenerFromModule(module));
    CreatePresenter_MembersInjector.injectLoginUser(instance, dagger.internal.Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenter_MembersInjector.injectDynamicApi(instance, dagger.internal.Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    // The presenter and the fragment each get Gson from appComponent.gson().
    CreatePresenter_MembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenter_MembersInjector.injectTagManager(instance, dagger.internal.Preconditions.checkNotNull(appComponent.filterOptions(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenter_MembersInjector.injectUploadApi(instance, dagger.internal.Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CreatePresenter providePresenter() {
    // A new presenter for each inject call; nothing is cached between injections.
    return injectPresenter(CreatePresenter_Factory.newInstance());
  }

  private CreateFragment injectFragment(CreateFragment fragment) {
    FragmentBinder.setToastHelper(fragment, dagger.internal.Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    CreateFragmentInjector.injectPresenter(fragment, providePresenter());
    CreateFragmentInjector.injectGson(fragment, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class DaggerCreateFragmentComponentBuilder {
    private CreateFragmentModule module;

    private AppComponent appComponent;

    private DaggerCreateFragmentComponentBuilder() {
    }


    public DaggerCreateFragmentComponentBuilder module(CreateFragmentModule module) {
      // Rejects null here, when the setter is called, rather than at build time.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerCreateFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }


    public CreateFragmentComponent build() {
      // Both setters must have been called; build throws IllegalStateException otherwise.
      dagger.internal.Preconditions.checkBuilderRequirement(module, CreateFragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateFragmentComponent(module, appComponent);
    }
  }
}
