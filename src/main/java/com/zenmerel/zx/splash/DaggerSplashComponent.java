/*
 * Wires the splash screen's dependencies. The builder collects a SplashModule and an AppComponent,
 * and inject gives the fragment its toast helper and a fully populated SplashPresenter. Each value
 * read from the app component is null-checked where it is used. The module supplies both the view
 * and the fragment, and these are the same object. A new presenter is built on every inject call,
 * and nothing is cached between calls.
 */
package com.zenmerel.zx.splash;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Source of the context, login API, auth interceptor, database session, login user and toast
   * helper; each accessor is read once per inject call.
   */
  private final AppComponent appComponent;

  private final SplashModule splashModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.splashModule = splashModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  /**
   * The presenter's constructor takes no arguments, so all of its state arrives through
   * injectSplashPresenter, which fills the fields in place.
   */
  private SplashPresenter createSplashPresenter() {
    SplashPresenter splashPresenter = injectSplashPresenter(SplashPresenter_Factory.createPresenter());

    return splashPresenter;
  }

  /**
   * A null from any app-component accessor throws NullPointerException here rather than surfacing
   * later inside the presenter.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenterInjector.injectContext(instance, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SplashPresenterInjector.injectFragment(instance, FragmentProvider.provideFragment(splashModule));
    SplashPresenterInjector.injectLoginApi(instance, Preconditions.checkNotNull(appComponent.loginApi(), "Cannot return null from a non-@Nullable component method"));
    SplashPresenterInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.authInterceptor(), "Cannot return null from a non-@Nullable component method"));
    SplashPresenterInjector.injectView(instance, ViewProvider.provideView(splashModule));
    SplashPresenterInjector.injectDatabaseHelper(instance, Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method"));
    SplashPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The toast helper is set first; the presenter is then written straight into the fragment's
   * package-private field.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setPresenter(instance, createSplashPresenter());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if splashModule or appComponent was never set, so both builder
     * methods must be called before build.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }
}
