/*
 * Assembles a ChangePhoneSubmitFragment and its presenter from a ChangePhoneSubmitModule and an
 * AppComponent. The Builder needs both inputs before build. Each inject call then sets the
 * fragment's toast helper, presenter and Gson. A fresh presenter is made for every inject, with
 * its view taken from the module and its Gson, DAO session, login user, auth interceptor and login
 * API taken from the app component. Every app-level value is null-checked as it is fetched, so a
 * null from the AppComponent fails with NullPointerException at inject time instead of later.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class ChangePhoneSubmitComponentImpl implements ChangePhoneSubmitComponent {
  private final AppComponent appComponent;
  private final ChangePhoneSubmitModule module;

  private ChangePhoneSubmitComponentImpl(ChangePhoneSubmitModule changePhoneSubmitModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.module = changePhoneSubmitModuleParam;
  }


  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter and nothing is cached, so every injected fragment gets its
   * own instance.
   */
  private ChangePhoneSubmitPresenter providePresenter() {
    return injectPresenter(ChangePhoneSubmitPresenterFactory.newInstance());
  }

  @Override
  public void inject(ChangePhoneSubmitFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The view comes from the module, which wraps the fragment, while the remaining five
   * dependencies come from the app component at the moment of the call.
   */
  private ChangePhoneSubmitPresenter injectPresenter(ChangePhoneSubmitPresenter instance) {
    ChangePhoneSubmitPresenterMembersInjector.injectView(instance, ChangePhoneSubmitViewFactory.provideViewFrom(module));
    ChangePhoneSubmitPresenterMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ChangePhoneSubmitPresenterMembersInjector.injectUserDao(instance, Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method"));
    ChangePhoneSubmitPresenterMembersInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    ChangePhoneSubmitPresenterMembersInjector.injectRxHelper(instance, Preconditions.checkNotNull(appComponent.authInterceptor(), "Cannot return null from a non-@Nullable component method"));
    ChangePhoneSubmitPresenterMembersInjector.injectAccountApi(instance, Preconditions.checkNotNull(appComponent.loginApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The toast helper is set first, and the presenter is fully injected before it is handed to the
   * fragment.
   */
  private ChangePhoneSubmitFragment injectFragment(ChangePhoneSubmitFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    ChangePhoneSubmitMembersInjector.injectPresenter(instance, providePresenter());
    ChangePhoneSubmitMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ChangePhoneSubmitModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ChangePhoneSubmitModule module) {
      // A null argument is rejected here at once, so build can only find a value missing if this
      // setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was
     * skipped, so both setters must run before build.
     */
    public ChangePhoneSubmitComponent build() {
      Preconditions.checkBuilderRequirement(module, ChangePhoneSubmitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChangePhoneSubmitComponentImpl(module, appComponent);
    }
  }
}
