/*
 * Wires a ForgotPasswordFragment from a ForgotPasswordModule and an AppComponent collected by the
 * builder. inject sets the fragment's toast helper, a presenter and Gson. The presenter takes its
 * view from the module, and its user, main API, Gson and password service from the AppComponent.
 * init runs only after all five are set. Any null returned by the AppComponent throws
 * NullPointerException.
 */
package com.zenmerel.zx.account.fp;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private final AppComponent appComponent;

  private final ForgotPasswordModule forgotPasswordModule;

  /**
   * Only build calls this, after both arguments have been checked.
   */
  private DaggerForgotPasswordComponent(
      ForgotPasswordModule forgotPasswordModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.forgotPasswordModule = forgotPasswordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each inject call creates its own presenter, with its own disposables and
   * countdown timer.
   */
  private ForgotPasswordPresenter providePresenter() {
    return injectPresenter(ForgotPasswordPresenter_Factory.newInstance());
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectFragment(fragment);
  }

  private ForgotPasswordPresenter injectPresenter(ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.setView(
        instance, ForgotPasswordViewFactory.provideView(forgotPasswordModule));
    ForgotPasswordPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordPresenter_MembersInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The presenter's passwordService, used by both the reset and the SMS requests, comes from
    // loginApi, not from mainApi.
    ForgotPasswordPresenter_MembersInjector.setPasswordService(instance, Preconditions.checkNotNull(appComponent.loginApi(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordPresenter_MembersInjector.init(instance);
    return instance;
  }

  private ForgotPasswordFragment injectFragment(ForgotPasswordFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragmentInjector.setPresenter(instance, providePresenter());
    ForgotPasswordFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class when either dependency was never supplied, so
     * a half-built component cannot be created.
     */
    public ForgotPasswordComponent build() {
      Preconditions.checkBuilderRequirement(forgotPasswordModule, ForgotPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgotPasswordComponent(forgotPasswordModule, appComponent);
    }
  }
}
