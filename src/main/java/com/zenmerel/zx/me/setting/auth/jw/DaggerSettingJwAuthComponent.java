/*
 * Builds and injects the authentication screen. Builder takes a SettingJwAuthViewModule and an
 * AppComponent, and build() requires both. inject(fragment) sets the toast helper, a freshly wired
 * SettingJwAuthPresenter and a Gson. The presenter's view comes from the module, and its user,
 * MainApi and Gson come from AppComponent. Its init() is called only once those four fields are in
 * place.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerSettingJwAuthComponent implements SettingJwAuthComponent {
  /**
   * App-wide objects. Each accessor result is null-checked on use, so a null return aborts
   * injection with a NullPointerException.
   */
  private final AppComponent appComponent;

  private final SettingJwAuthViewModule viewModule;

  private DaggerSettingJwAuthComponent(SettingJwAuthViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter per call, so each inject() gives the fragment its own presenter with its
   * own subscriptions.
   */
  private SettingJwAuthPresenter createPresenter() {
    return injectPresenter(SettingJwAuthPresenterFactory.create());
  }

  @Override
  public void inject(SettingJwAuthFragment target) {
    injectFragment(target);
  }

  private SettingJwAuthPresenter injectPresenter(SettingJwAuthPresenter instance) {
    SettingJwAuthPresenterInjector.injectView(instance, SettingJwAuthViewFactory.provideView(viewModule));
    SettingJwAuthPresenterInjector.injectUser(instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SettingJwAuthPresenterInjector.injectApiService(instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    SettingJwAuthPresenterInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Called after every setter so init() never sees an unset field.
    SettingJwAuthPresenterInjector.init(instance);
    return instance;
  }

  private SettingJwAuthFragment injectFragment(SettingJwAuthFragment instance) {
    FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SettingJwAuthFragmentInjector.injectPresenter(instance, createPresenter());
    SettingJwAuthFragmentInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingJwAuthViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(SettingJwAuthViewModule viewModule) {
      // Null is rejected at once, so a bad argument fails at this setter rather than at build().
      this.viewModule = checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was skipped.
     */
    public SettingJwAuthComponent build() {
      checkBuilderRequirement(viewModule, SettingJwAuthViewModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingJwAuthComponent(viewModule, appComponent);
    }
  }
}
