/*
 * Wires the final-mark screen from a FinalMarkModule and an AppComponent, both required by the
 * builder. inject sets the fragment's toast helper, builds a fresh FinalMarkPresenter and hands it
 * over, then sets Gson. The presenter's view comes from the module, and its user, API, Gson and
 * data store from the app component, each null-checked.
 */
package com.zenmerel.zx.finalmark;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerFinalMarkComponent implements FinalMarkComponent {
  private final AppComponent appComponent;

  private final FinalMarkModule module;

  private DaggerFinalMarkComponent(FinalMarkModule builderModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = builderModule;
  }

  public static DaggerFinalMarkComponentBuilder builder() {
    return new DaggerFinalMarkComponentBuilder();
  }

  /**
   * A new presenter per call; nothing is cached between inject calls.
   */
  private FinalMarkPresenter providePresenter() {
    return injectPresenter(FinalMarkPresenter_Factory.newInstance());
  }

  @Override
  public void inject(FinalMarkFragment fragment) {
    injectFragment(fragment);
  }

  private FinalMarkPresenter injectPresenter(FinalMarkPresenter instance) {
    FinalMarkPresenter_MembersInjector.setView(instance, FinalMarkModule_ProvideViewFactory.provideView(module));
    FinalMarkPresenter_MembersInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    FinalMarkPresenter_MembersInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    FinalMarkPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The data store is the app component's FilterOptions, which the fragment reads for semester
    // names and ids.
    FinalMarkPresenter_MembersInjector.setDataStore(instance, Preconditions.checkNotNull(appComponent.filterOptions(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FinalMarkFragment injectFragment(FinalMarkFragment fragment) {
    FragmentBinder.setToastHelper(fragment, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The presenter must be in place before the fragment's onStart, which calls presenter.start.
    FinalMarkFragmentInjector.setPresenter(fragment, providePresenter());
    FinalMarkFragmentInjector.setGson(fragment, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class DaggerFinalMarkComponentBuilder {
    private FinalMarkModule module;

    private AppComponent appComponent;

    private DaggerFinalMarkComponentBuilder() {
    }

    public DaggerFinalMarkComponentBuilder setModule(FinalMarkModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerFinalMarkComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setModule or setAppComponent was skipped.
     */
    public FinalMarkComponent build() {
      Preconditions.checkBuilderRequirement(module, FinalMarkModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFinalMarkComponent(module, appComponent);
    }
  }
}
