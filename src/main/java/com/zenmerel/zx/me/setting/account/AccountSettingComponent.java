/*
 * Wires up the account settings screen. A builder takes the screen's module and the app-wide
 * component and refuses to build until both are present. inject sets the fragment's toast helper,
 * then a presenter built on the spot, then Gson. The presenter receives its view from the module
 * and its API, login user and Gson from the app component, and its init hook runs after those four
 * are in place.
 */
package com.zenmerel.zx.me.setting.account;

import dagger.internal.Preconditions;
import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

public final class AccountSettingComponent implements AccountSettingInjector {
  private final AppComponent appComponent;

  private final AccountSettingModule module;

  /**
   * Private; instances come only from the builder once both inputs have passed their checks.
   */
  private AccountSettingComponent(
      AccountSettingModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static AccountSettingComponentBuilder builder() {
    return new AccountSettingComponentBuilder();
  }

  /**
   * Component builder.
   */
  public static final class AccountSettingComponentBuilder {
    private AccountSettingModule module;

    private AppComponent appComponent;

    private AccountSettingComponentBuilder() {
    }

    public AccountSettingComponentBuilder module(AccountSettingModule module) {
      // A null argument throws NullPointerException here instead of surfacing at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AccountSettingComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountSettingInjector build() {
      // Throws IllegalStateException naming the missing type if either builder call was skipped.
      Preconditions.checkBuilderRequirement(module, AccountSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountSettingComponent(module, appComponent);
    }
  }

  /**
   * No caching: each call yields a new presenter, so every injected fragment gets its own.
   */
  private AccountSettingPresenter createPresenter() {
    return injectPresenter(AccountSettingPresenterFactory.create());
  }

  @Override
  public void inject(AccountSettingFragment fragment) {
    injectFragment(fragment);
  }

  private AccountSettingPresenter injectPresenter(AccountSettingPresenter instance) {
    // The module was built around the fragment, so the presenter's view is that fragment.
    AccountSettingPresenterInjector.injectView(instance, AccountSettingViewProvider.providesView(module));
    // A null from the app component throws NullPointerException with this message rather than
    // leaving the field empty.
    AccountSettingPresenterInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    AccountSettingPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    AccountSettingPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Called after all four setters, so init can rely on each field.
    AccountSettingPresenterInjector.init(instance);
    return instance;
  }

  private AccountSettingFragment injectFragment(AccountSettingFragment instance) {
    // Order is toast helper, presenter, Gson; the presenter does not exist before this call.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    AccountSettingFieldInjector.injectPresenter(instance, createPresenter());
    AccountSettingFieldInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
