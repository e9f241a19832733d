/*
 * Wires a FinalMarkDetailFragment. The Builder collects a module holding the view and the
 * application-wide AppComponent. inject then sets the fragment's toast helper, a freshly built
 * presenter and a Gson instance. The presenter receives the module's view, the logged-in user, the
 * main API and Gson, and then its init hook runs. Every value taken from AppComponent is
 * null-checked, so a null there fails with a NullPointerException during injection rather than
 * later in use.
 */
package com.zenmerel.zx.finalmark.detail;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class FinalMarkDetailComponentImpl implements FinalMarkDetailComponent {
  private final AppComponent appComponent;

  private final FinalMarkDetailModule module;

  private FinalMarkDetailComponentImpl(FinalMarkDetailModule module, AppComponent appComponent) {
    this.appComponent  = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so two inject calls give two separate presenters.
   */
  private FinalMarkDetailPresenter createPresenter() {
    return injectPresenter(FinalMarkDetailPresenterFactory.create());
  }

  @Override
  public void inject(FinalMarkDetailFragment fragment) {
    injectFragment(fragment);
  }

  private FinalMarkDetailPresenter injectPresenter(FinalMarkDetailPresenter instance) {
    // The view comes from the module, which for this screen holds the fragment itself, so the
    // presenter calls back into the fragment it is injected into.
    FinalMarkDetailPresenterInjector.setView(instance, FinalMarkDetailViewFactory.provideView(module));
    FinalMarkDetailPresenterInjector.setUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), 
        "Cannot return null from a non-@Nullable component method"));
    FinalMarkDetailPresenterInjector.setApiService(instance, Preconditions.checkNotNull(
        appComponent.mainApi(), 
        "Cannot return null from a non-@Nullable component method"));
    FinalMarkDetailPresenterInjector.setGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), 
        "Cannot return null from a non-@Nullable component method"));
    // Runs the presenter's init hook only after all four fields are set, so init can rely on them.
    FinalMarkDetailPresenterInjector.injectMembers(instance);
    return instance;
  }

  private FinalMarkDetailFragment injectFragment(FinalMarkDetailFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(
        appComponent.toastHelper(), 
        "Cannot return null from a non-@Nullable component method"));
    // The presenter is fully built, with view, user, API and Gson, before it is stored on the
    // fragment.
    FinalMarkDetailInjector.setPresenter(instance, createPresenter());
    FinalMarkDetailInjector.setGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FinalMarkDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(FinalMarkDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FinalMarkDetailComponent build() {
      // build throws IllegalStateException if module or appComponent was never supplied to the
      // Builder.
      Preconditions.checkBuilderRequirement(module, FinalMarkDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinalMarkDetailComponentImpl(module, appComponent);
    }
  }
}
