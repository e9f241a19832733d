/*
 * Wires the discovery screen's dependencies using Dagger's runtime helpers. A Builder collects a
 * DiscoveryModule, which carries the fragment as the view, and an AppComponent that supplies
 * app-wide services, then builds the injector. inject() fills the fragment's fields. While doing
 * so it builds a presenter, sets the presenter's view, user, API and Gson, and calls its init.
 */
package com.zenmerel.zx.discovery;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DiscoveryComponent implements DiscoveryInjector {
  private final AppComponent appComponent;

  private final DiscoveryModule module;

  // Only build() calls this, after both arguments have been checked as present.
  private DiscoveryComponent(DiscoveryModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Runs once per inject call, so each injected fragment gets its own presenter rather than a
  // shared one.
  private DiscoveryPresenter createPresenter() {
    return injectPresenter(DiscoveryPresenterFactory.create());
  }

  @Override
  public void inject(DiscoveryFragment fragment) {
    injectFragment(fragment);
  }

  // Every AppComponent value is null-checked and fails with a NullPointerException. The view comes
  // from the module, so it is the fragment that was passed to DiscoveryModule.
  private DiscoveryPresenter injectPresenter(DiscoveryPresenter instance) {
    DiscoveryPresenterMembersInjector.setView(instance, DiscoveryViewFactory.provideView(module));
    DiscoveryPresenterMembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DiscoveryPresenterMembersInjector.setRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DiscoveryPresenterMembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Runs last so the presenter's init sees all four fields already set.
    DiscoveryPresenterMembersInjector.init(instance);
    return instance;
  }

  // The presenter is built here, in the middle of fragment injection. Its view is the module's
  // view, which must be this same fragment for the two to be linked.
  private DiscoveryFragment injectFragment(DiscoveryFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DiscoveryFragmentMembersInjector.setPresenter(instance, createPresenter());
    DiscoveryFragmentMembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DiscoveryFragmentMembersInjector.setAppHelper(instance, Preconditions.checkNotNull(appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DiscoveryModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(DiscoveryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was never called; the setters themselves
     * reject null.
     */
    public DiscoveryInjector build() {
      Preconditions.checkBuilderRequirement(module, DiscoveryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DiscoveryComponent(module, appComponent);
    }
  }
}
