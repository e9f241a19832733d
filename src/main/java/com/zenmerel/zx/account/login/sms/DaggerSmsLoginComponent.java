/*
 * Builds SmsLoginFragment's dependencies by hand. The Builder needs an SmsLoginModule and an
 * AppComponent, and inject then fills the fragment's toast helper, Gson and a newly built
 * presenter. The presenter takes its view from the module and its Gson, login user, login API,
 * token interceptor and DAO session from the AppComponent. Every value read from the AppComponent
 * is checked for null, so a component that returns null fails with a NullPointerException during
 * injection instead of later.
 */
package com.zenmerel.zx.account.login.sms;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

public final class DaggerSmsLoginComponent implements SmsLoginComponent {
  private final AppComponent appComponent;

  private final SmsLoginModule module;

  private DaggerSmsLoginComponent(SmsLoginModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SmsLoginFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call creates a new presenter, so each inject gives the fragment its own presenter rather
   * than a shared one.
   */
  private SmsLoginPresenter createPresenter() {
    return injectPresenter(SmsLoginPresenterFactory.create());
  }

  private SmsLoginPresenter injectPresenter(SmsLoginPresenter instance) {
    // The view comes from the module, which holds the fragment passed to its constructor, so the
    // presenter calls back into the same fragment that is being injected.
    SmsLoginPresenterInjector.injectView(instance, SmsLoginViewFactory.proxyProvideView(module));
    SmsLoginPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SmsLoginPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SmsLoginPresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.loginApi(), "Cannot return null from a non-@Nullable component method"));
    SmsLoginPresenterInjector.injectTokenStore(instance, Preconditions.checkNotNull(appComponent.authInterceptor(), "Cannot return null from a non-@Nullable component method"));
    SmsLoginPresenterInjector.injectDaoSession(instance, Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SmsLoginFragment injectFragment(SmsLoginFragment instance) {
    // injectFragment is called only from inject, and the returned instance is discarded there.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SmsLoginFragmentInjector.injectPresenter(instance, createPresenter());
    SmsLoginFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SmsLoginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * build throws IllegalStateException if either setter was never called, while the setters
     * themselves reject null with a NullPointerException.
     */
    public SmsLoginComponent build() {
      Preconditions.checkBuilderRequirement(module, SmsLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSmsLoginComponent(module, appComponent);
    }

    public Builder setModule(SmsLoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
