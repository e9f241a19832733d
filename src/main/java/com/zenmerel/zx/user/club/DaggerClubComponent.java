/*
 * Wires ClubFragment to its presenter and shared services. The Builder requires a ClubViewModule
 * and an AppComponent. inject sets the fragment's toast helper, gives it a freshly built
 * ClubPresenter and sets its gson. The presenter takes its view from the module, which is the same
 * fragment, and its login user, API, gson and toast helper from the AppComponent. Fragment and
 * presenter end up referring to each other.
 */
package com.zenmerel.zx.user.club;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerClubComponent implements ClubComponent {
  private final AppComponent appComponent;

  private final ClubViewModule viewModule;

  private DaggerClubComponent(ClubViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new presenter, so every inject call gives the fragment its own instance.
   */
  private ClubPresenter createPresenter() {
    return injectPresenter(ClubPresenter_Factory.newPresenter());
  }

  @Override
  public void inject(ClubFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each AppComponent value is null-checked before assignment, so a null service fails here rather
   * than later in a request.
   */
  private ClubPresenter injectPresenter(ClubPresenter instance) {
    ClubPresenterInjector.injectView(instance, ClubViewModule_ProvideViewFactory.provideViewStatic(viewModule));
    ClubPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    ClubPresenterInjector.injectApi(instance, Preconditions.checkNotNull(
        appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    ClubPresenterInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClubPresenterInjector.injectPrefs(instance, Preconditions.checkNotNull(
        appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    ClubPresenterInjector.initPresenter(instance);
    return instance;
  }

  /**
   * The toast helper is set before the presenter, so it is available to the fragment once
   * injection finishes.
   */
  private ClubFragment injectFragment(ClubFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(
        appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    ClubFragmentInjector.injectPresenter(instance, createPresenter());
    ClubFragmentInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ClubViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately; a builder that never calls this setter fails in build().
     */
    public Builder setViewModule(ClubViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClubComponent build() {
      // Both requirements throw an IllegalStateException naming the missing class when that part
      // was never set.
      Preconditions.checkBuilderRequirement(viewModule, ClubViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClubComponent(viewModule, appComponent);
    }
  }
}
