/*
 * Builds the search screen's object graph from an AppComponent and a MaterialSearchModule, then
 * injects it into a MaterialSearchFragment. A caller gets a builder, sets both inputs, calls build
 * and then inject. inject gives the fragment a toast helper, a newly created presenter and Gson.
 * The presenter in turn receives the module's view plus the app-wide user, API client and Gson.
 * Each app-level value is null-checked as it is read, so a null from the AppComponent fails at
 * injection time rather than later.
 */
package com.zenmerel.zx.material.search;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class MaterialSearchComponentImpl implements MaterialSearchComponent {
  private final AppComponent appComponent;

  private final MaterialSearchModule module;

  private MaterialSearchComponentImpl(MaterialSearchModule materialSearchModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = materialSearchModuleParam;

  }

  public static MaterialSearchComponentBuilder builder() {
    return new MaterialSearchComponentBuilder();
  }

  /**
   * Creates a bare presenter and then fills it, so each inject call hands the fragment a new
   * presenter instance.
   */
  private MaterialSearchPresenter createPresenter() {
    return injectPresenter(MaterialSearchPresenterFactory.newPresenter());
  }

  @Override
  public void inject(MaterialSearchFragment materialSearchFragmentParam) {
    injectFragment(materialSearchFragmentParam);
  }

  /**
   * The view comes from the module and the other three fields from the AppComponent. initPresenter
   * runs last, after every field is set.
   */
  private MaterialSearchPresenter injectPresenter(MaterialSearchPresenter instance) {
    MaterialSearchPresenterInjector.setView(instance, MaterialSearchViewFactory.provideView(module));
    MaterialSearchPresenterInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    MaterialSearchPresenterInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    MaterialSearchPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MaterialSearchPresenterInjector.initPresenter(instance);
    return instance;
  }

  /**
   * Sets the toast helper first, then the presenter, then Gson. Any null returned by the
   * AppComponent throws here.
   */
  private MaterialSearchFragment injectFragment(MaterialSearchFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    MaterialSearchFragmentInjector.setPresenter(instance, createPresenter());
    MaterialSearchFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class MaterialSearchComponentBuilder {
    private MaterialSearchModule module;

    private AppComponent appComponent;

    private MaterialSearchComponentBuilder() {
    }

    public MaterialSearchComponentBuilder setModule(MaterialSearchModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MaterialSearchComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was not called, so a component never exists without both its module
     * and its AppComponent.
     */
    public MaterialSearchComponent build() {
      Preconditions.checkBuilderRequirement(module, MaterialSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MaterialSearchComponentImpl(module, appComponent);
    }
  }
}
