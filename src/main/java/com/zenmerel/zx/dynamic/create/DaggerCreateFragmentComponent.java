package com.zenmerel.zx.dynamic.create;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.LqBaseFragmentInjector;

/**
 * Wires the fragment from the app-wide component plus a module that supplies the fragment as the
 * presenter's view.
 */
public final class DaggerCreateFragmentComponent implements CreateFragmentComponent {
  private final CreateFragmentModule module;

  private final AppComponent appComponent;

  private DaggerCreateFragmentComponent(CreateFragmentModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;

    this.module = module;

  }

  /**
   * Callers set appComponent and module, then build and inject, as CreateFragment.init does.
   */
  public static DaggerCreateFragmentComponentBuilder builder() {
    return new DaggerCreateFragmentComponentBuilder();
  }

  @Override
  public void inject(CreateFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The view comes from the module, so the presenter reports back to the fragment the module was
   * built with.
   */
  private CreatePresenter injectPresenter(CreatePresenter instance) {
    CreatePresenter_MembersInjector.injectView(instance, CreateFragmentModule_ProvideListenerFactory.provideListenerFromModule(module));
    CreatePresenter_MembersInjector.injectLoginUser(instance, a.a.d.a(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenter_MembersInjector.injectDynamicApi(instance, a.a.d.a(appComponent.getMainApi(), "Cannot return null from a non-@Nullable component method"));
    // The presenter and the fragment each get Gson from appComponent.getGson().
    CreatePresenter_MembersInjector.injectGson(instance, a.a.d.a(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenter_MembersInjector.injectTagManager(instance, a.a.d.a(appComponent.getFilterOptions(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenter_MembersInjector.injectUploadApi(instance, a.a.d.a(appComponent.getUploader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Creates a new presenter on every injection, so presenters are never shared between fragments.
   */
  private CreatePresenter providePresenter() {
    return injectPresenter(CreatePresenter_Factory.newInstance());
  }

  private CreateFragment injectFragment(CreateFragment fragment) {
    LqBaseFragmentInjector.injectBaseFragmentDependency(fragment, a.a.d.a(appComponent.getBaseFragmentDependency(), "Cannot return null from a non-@Nullable component method"));
    CreateFragmentInjector.injectPresenter(fragment, providePresenter());
    CreateFragmentInjector.injectGson(fragment, a.a.d.a(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class DaggerCreateFragmentComponentBuilder {
    private CreateFragmentModule module;

    private AppComponent appComponent;

    private DaggerCreateFragmentComponentBuilder() {
    }


    public DaggerCreateFragmentComponentBuilder module(CreateFragmentModule module) {
      this.module = a.a.d.a(module);
      return this;
    }

    public DaggerCreateFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.d.a(appComponent);
      return this;
    }


    /**
     * Injection reads both module and appComponent, so both must be set before build.
     */
    public CreateFragmentComponent build() {
      a.a.d.a(module, CreateFragmentModule.class);
      a.a.d.a(appComponent, AppComponent.class);
      return new DaggerCreateFragmentComponent(module, appComponent);
    }
  }
}
