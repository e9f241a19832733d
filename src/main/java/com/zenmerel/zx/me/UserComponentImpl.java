/*
 * Builds the user screen's graph from an AppComponent and a UserModule, then injects it into a
 * UserFragment. inject sets the toast helper, a new presenter, Gson and the logged-in user on the
 * fragment. The presenter gets the module's view and the app-wide user, API client and Gson
 * through MeFieldInjector. Unlike the search component, no initialisation step follows the
 * presenter's field setup.
 */
package com.zenmerel.zx.me;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class UserComponentImpl implements UserComponent {
  private final AppComponent appComponent;

  private final UserModule module;

  private UserComponentImpl(UserModule userModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = userModuleParam;

  }

  public static UserComponentBuilder builder() {
    return new UserComponentBuilder();
  }

  /**
   * Each call creates a new presenter, so injecting again replaces the fragment's presenter.
   */
  private UserPresenter createPresenter() {
    return injectPresenter(UserPresenterFactory.newPresenter());
  }

  @Override
  public void inject(UserFragment userFragmentParam) {
    injectFragment(userFragmentParam);
  }

  /**
   * The view comes from the module and the other three values from the AppComponent, each
   * null-checked.
   */
  private UserPresenter injectPresenter(UserPresenter instance) {
    MeFieldInjector.injectView(instance, UserViewFactory.provideView(module));
    MeFieldInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    MeFieldInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    MeFieldInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment and its presenter both read appComponent.loginUser(). Every app-level value is
   * null-checked as it is read.
   */
  private UserFragment injectFragment(UserFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    UserFragmentInjector.setPresenter(instance, createPresenter());
    UserFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    UserFragmentInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class UserComponentBuilder {
    private UserModule module;

    private AppComponent appComponent;

    private UserComponentBuilder() {
    }

    public UserComponentBuilder setModule(UserModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UserComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails unless both the module and the AppComponent were set.
     */
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(module, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserComponentImpl(module, appComponent);
    }
  }
}
