/*
 * Dagger-style component that injects FTFragment. The Builder requires both an FTModule and the
 * AppComponent. inject then sets the fragment's toast helper, a newly built FTPresenter, Gson and
 * AuthChecker. The presenter's view comes from the module, and its user, MainApi and Gson come
 * from the AppComponent. FTPresenterInjector.start runs only after all four of those fields are
 * set. Each AppComponent value is checked for null, and a null value throws.
 */
package com.zenmerel.zx.goods.ft;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class FTFragmentComponent implements FragmentInjector {
  private final AppComponent appComponent;

  private final FTModule module;

  private FTFragmentComponent(FTModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter, so every inject call gives the fragment its own unshared
   * FTPresenter.
   */
  private FTPresenter getFTPresenter() {
    return injectFTPresenter(FTPresenter_Factory.newInstance());
  }

  @Override
  public void inject(FTFragment instance) {
    injectFTFragment(instance);
  }

  private FTPresenter injectFTPresenter(FTPresenter instance) {
    FTPresenterInjector.setView(instance, FTModule_ProvideViewFactory.provideView(module));
    FTPresenterInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    FTPresenterInjector.setRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    FTPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Called last so that start sees all injected fields.
    FTPresenterInjector.start(instance);
    return instance;
  }

  private FTFragment injectFTFragment(FTFragment instance) {
    // The toast helper is injected before the fragment's own fields.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built, and already started, before the fragment's gson and loginChecker are
    // set.
    FTFragment_MembersInjector.setPresenter(instance, getFTPresenter());
    FTFragment_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    FTFragment_MembersInjector.setLoginChecker(instance, Preconditions.checkNotNull(appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FTModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(FTModule module) {
      // checkNotNull throws a NullPointerException at once for a null module, before build is
      // reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws if either module or appComponent was never set. It returns the component typed
     * only as FragmentInjector.
     */
    public FragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, FTModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FTFragmentComponent(module, appComponent);
    }
  }
}
