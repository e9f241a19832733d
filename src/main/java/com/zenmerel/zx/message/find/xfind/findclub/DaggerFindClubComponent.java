/*
 * Assembles a FindClubFragment's dependencies from an AppComponent and a FindClubModule. The
 * Builder needs both before build() returns the injector. inject() then sets the fragment's toast
 * helper, a fresh presenter and Gson. The presenter gets its view from the module and its login
 * user, API and Gson from the app component. Each app-component value goes through a non-null
 * check, so a null from the AppComponent fails with NullPointerException during injection rather
 * than later in use.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.message.find.xfind.base.BasePresenterInjector;

public final class DaggerFindClubComponent implements FindClubInjector {
  private final AppComponent appComponent;

  private final FindClubModule module;

  private DaggerFindClubComponent(FindClubModule module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter, so each inject() gives the fragment its own instance. The
   * static create() takes no providers, so all fields are set afterwards in injectPresenter.
   */
  private FindClubPresenter createPresenter() {
    return injectPresenter(FindClubPresenter_Factory.create());
  }

  @Override
  public void inject(FindClubFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The base-class setters and the presenter's own setters are given values from the same
   * component methods. That fills both sets of login user, API and Gson fields.
   */
  private FindClubPresenter injectPresenter(FindClubPresenter instance) {
    BasePresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    FindClubPresenter_MembersInjector.setView(instance, FindClubModule_ProvideViewFactory.provideView(module));
    FindClubPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    FindClubPresenter_MembersInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    FindClubPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FindClubFragment injectFragment(FindClubFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is created here, after the toast helper is set. Through the module it holds
    // this same fragment as its view.
    FindClubFragmentInjector.setPresenter(instance, createPresenter());
    FindClubFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FindClubModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(FindClubModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setModule or setAppComponent was never called.
     */
    public FindClubInjector build() {
      Preconditions.checkBuilderRequirement(module, FindClubModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindClubComponent(module, appComponent);
    }
  }
}
