/*
 * Wires a LoginFragment with its collaborators: the Builder gathers a LoginViewModule and an
 * AppComponent, build checks that both are set, and inject fills the fragment's toast helper, a
 * newly built LoginPresenter and Gson. Each presenter gets the API, auth interceptor, DAO session,
 * context and login user from the AppComponent, and its view from the module. Every AppComponent
 * value is checked non-null, so a missing one throws NullPointerException during inject rather
 * than later in the login flow.
 */
package com.zenmerel.zx.account.login;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class LoginComponentImpl implements LoginComponent {
  private final LoginViewModule viewModule;

  private final AppComponent appComponent;

  private LoginComponentImpl(LoginViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so each injected fragment gets its own instance.
   */
  private LoginPresenter createPresenter() {
    return injectPresenterMembers(LoginPresenterFactory.newPresenterInstance());
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectFragment(fragment);
  }

  private LoginPresenter injectPresenterMembers(LoginPresenter instance) {
    LoginPresenterInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            appComponent.loginApi(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenterInjector.injectTokenStore(
        instance,
        Preconditions.checkNotNull(
            appComponent.authInterceptor(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenterInjector.injectView(instance, LoginViewFactory.provideView(viewModule));
    LoginPresenterInjector.injectDaoSession(
        instance,
        Preconditions.checkNotNull(
            appComponent.daoSession(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenterInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenterInjector.injectUser(
        instance,
        Preconditions.checkNotNull(
            appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter's view is the module's view, which LoginFragment.init passes as the fragment
   * itself, so after this the fragment and its presenter refer to each other.
   */
  private LoginFragment injectFragment(LoginFragment instance) {
    FragmentBinder.setToastHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentInjector.injectPresenter(instance, createPresenter());
    LoginFragmentInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setViewModule(LoginViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * already reject a null argument.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, LoginViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(viewModule, appComponent);
    }
  }
}
