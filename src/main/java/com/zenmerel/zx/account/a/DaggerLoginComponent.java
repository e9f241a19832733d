/*
 * Builds the login fragment's dependencies from a LoginModule and an AppComponent, both collected
 * by the builder. inject sets the fragment's toast helper, a presenter and Gson. The presenter's
 * view comes from the module, and its user, API and Gson come from the AppComponent. Its init hook
 * runs only after all of these are set.
 */
package com.zenmerel.zx.account.a;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerLoginComponent implements LoginComponent {
  private final AppComponent appComponent;
  private final LoginModule loginModule;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each inject call gets its own presenter.
   */
  private LoginPresenter providePresenter() {
    return injectPresenter(LoginPresenter_Factory.newInstance());
  }

  @Override
  public void inject(LoginFragment2 fragment) {
    injectFragment(fragment);
  }

  /**
   * init is called last so that it sees every field already filled. A null from any AppComponent
   * method throws NullPointerException with the given message.
   */
  private LoginPresenter injectPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.setView(instance, LoginViewFactory.provideView(loginModule));
    LoginPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenter_MembersInjector.init(instance);
    return instance;
  }

  private LoginFragment2 injectFragment(LoginFragment2 instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentInjector.setPresenter(instance, providePresenter());
    LoginFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either dependency was never set.
     * The two setters above already reject null with NullPointerException.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
