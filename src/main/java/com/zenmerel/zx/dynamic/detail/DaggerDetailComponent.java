/*
 * Assembles the dependencies of a DynamicDetailFragment. The builder collects a
 * DynamicDetailHostModule and the app-wide AppComponent. inject then fills the fragment's toast
 * helper, its Gson and a presenter. A new presenter is created on each inject call. It gets its
 * host from the module, and its login user, API and Gson from AppComponent, before it is handed to
 * the fragment.
 */
package com.zenmerel.zx.dynamic.detail;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerDetailComponent implements DynamicDetailInjector {
  private final AppComponent appComponent;

  private final DynamicDetailHostModule module;

  private DaggerDetailComponent(DynamicDetailHostModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DynamicDetailFragment fragment) {
    injectFragment(fragment);
  }

  private DynamicDetailPresenter providePresenter() {
    return injectPresenter(DynamicDetailPresenterFactory.newPresenter());
  }

  private DynamicDetailPresenter injectPresenter(DynamicDetailPresenter instance) {
    // The host comes from the module, which DynamicDetailFragment builds around itself. The
    // presenter is therefore tied to the same fragment it is injected into.
    DynamicDetailPresenterInjector.setHost(instance, DynamicDetailHostFactory.provideHostFrom(module));
    DynamicDetailPresenterInjector.setUser(
        instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicDetailPresenterInjector.setApi(
        instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicDetailPresenterInjector.setGson(
        instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // release is called only after all four setters have run, on the fully populated presenter.
    DynamicDetailPresenterInjector.release(instance);
    return instance;
  }

  private DynamicDetailFragment injectFragment(DynamicDetailFragment instance) {
    FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built at this point, so every inject call on this component creates a new
    // presenter.
    DynamicDetailFieldSetters.setPresenter(instance, providePresenter());
    DynamicDetailFieldSetters.setGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DynamicDetailHostModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(DynamicDetailHostModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public DynamicDetailInjector build() {
      // If either value is missing, build throws IllegalStateException naming that class. The
      // setters already reject null with NullPointerException.
      checkBuilderRequirement(module, DynamicDetailHostModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDetailComponent(module, appComponent);
    }
  }
}
