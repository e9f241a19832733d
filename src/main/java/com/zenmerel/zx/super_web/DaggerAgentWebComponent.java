/*
 * Wires the web fragment: the Builder collects an AgentWebModule and the application's
 * AppComponent, and injectMembers gives the fragment a toast helper and a freshly built presenter.
 * The presenter gets its callback from the module and its login user, API, Gson and context from
 * the AppComponent, each checked for null. Every injectMembers call builds a new presenter, so
 * injecting twice replaces the first one.
 */
package com.zenmerel.zx.super_web;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

public final class DaggerAgentWebComponent implements AgentWebFragmentInjector {
  private final AppComponent appComponent;

  private final AgentWebModule module;

  private DaggerAgentWebComponent(AgentWebModule module, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AgentWebPresenter createPresenter() {
    // create yields an empty presenter, and injectPresenter then fills every field.
    return injectPresenter(AgentWebPresenter_Factory.create());
  }

  @Override
  public void injectMembers(AgentWebFragment bf) {
    injectFragment(bf);
  }

  private AgentWebPresenter injectPresenter(AgentWebPresenter instance) {
    AgentWebPresenter_MembersInjector.setCallback(instance, AgentWebModule_ProvideFactory.provideCallback(module));
    // A null from any AppComponent method throws a NullPointerException with this message instead
    // of being stored.
    AgentWebPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    AgentWebPresenter_MembersInjector.setRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    AgentWebPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AgentWebPresenter_MembersInjector.setContext(instance, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AgentWebFragment injectFragment(AgentWebFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The toast helper is set before the presenter, and the presenter is complete before the
    // fragment receives it.
    AgentWebPresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private AgentWebModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(AgentWebModule module) {
      // Rejects null at once rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AgentWebFragmentInjector build()  {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(module, AgentWebModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgentWebComponent(module, appComponent);
    }
  }
}
