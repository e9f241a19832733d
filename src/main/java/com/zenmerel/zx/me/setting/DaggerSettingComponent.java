/*
 * Wires a SettingFragment's dependencies. The Builder collects a SettingViewModule and an
 * AppComponent, and inject() fills the fragment's toast helper, presenter and Gson. Each inject
 * call builds a fresh SettingPresenter. It sets the presenter's view from the module and its login
 * user, APIs, DAO session, auth interceptor and Gson from the AppComponent, then runs the
 * presenter's onInject hook. Every AppComponent value is null-checked where it is used, so a null
 * from the AppComponent fails with a NullPointerException during inject rather than later.
 */
package com.zenmerel.zx.me.setting;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
  private final AppComponent appComponent;

  private final SettingViewModule viewModule;

  private DaggerSettingComponent(SettingViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so two inject calls leave two fragments with separate
   * presenters.
   */
  private SettingPresenter createPresenter() {
    return injectPresenter(SettingPresenter_Factory.newInstance());
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectFragment(settingFragment);
  }

  /**
   * Sets the view first and then six AppComponent values, and calls injectMembers only after all
   * of them. That step runs the presenter's onInject hook, so the hook sees every field already
   * filled.
   */
  private SettingPresenter injectPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.setView(instance, SettingViewModule_ProvideViewFactory.provideView(viewModule));
    SettingPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(),"Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.setMainApi(instance, Preconditions.checkNotNull(appComponent.mainApi(),"Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.setLoginApi(instance, Preconditions.checkNotNull(appComponent.loginApi(),"Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.setDaoSession(instance, Preconditions.checkNotNull(appComponent.daoSession(),"Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.setAuthInterceptor(instance, Preconditions.checkNotNull(appComponent.authInterceptor(),"Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method"));
    SettingPresenter_MembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The presenter is created here, but its view comes from the module and not from this instance.
   * Both values are the same object only when the module was built around this fragment.
   */
  private SettingFragment injectFragment(SettingFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(),"Cannot return null from a non-@Nullable component method"));
    SettingFragmentInjector.injectPresenter(instance, createPresenter());
    SettingFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(),"Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(SettingViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called, or checkBuilderRequirement throws IllegalStateException
     * naming the missing class. The setters themselves reject null immediately.
     */
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, SettingViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(viewModule, appComponent);
    }
  }
}
