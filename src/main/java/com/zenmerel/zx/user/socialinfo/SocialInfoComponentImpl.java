/*
 * Wires the social info screen. A builder collects the module holding the view and the app-wide
 * component, and inject fills the fragment. It sets the toast helper, then builds a fresh
 * presenter, taking its view from the module and its user, repository and gson from the app
 * component, then sets the fragment's gson. Every app component value is null-checked and throws
 * NullPointerException with the given message rather than being stored as null.
 */
package com.zenmerel.zx.user.socialinfo;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class SocialInfoComponentImpl implements SocialInfoComponent {
  private final AppComponent appComponent;

  private final SocialInfoModule module;

  private SocialInfoComponentImpl(SocialInfoModule socialInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    this.module = socialInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created on each inject, so separate fragment injections never share one.
   */
  private SocialInfoPresenter providePresenter() {
    return injectPresenter(
        PresenterFactory.newPresenter());
  }

  @Override
  public void inject(SocialInfoFragment fragment) {
    injectFragment(fragment);
  }

  private SocialInfoPresenter injectPresenter(SocialInfoPresenter instance) {
    PresenterInjector.injectView(instance, ViewFactory.provideView(module));
    PresenterInjector.injectUser(instance,
        Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.injectRepository(instance,
        Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // This runs after all four fields are set, so onInjected never sees a missing dependency.
    PresenterInjector.callOnInjected(instance);
    return instance;
  }

  private SocialInfoFragment injectFragment(SocialInfoFragment instance) {
    FragmentBinder.setToastHelper(instance,
        Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SocialInfoFragmentInjector.injectPresenter(instance, providePresenter());
    SocialInfoFragmentInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SocialInfoModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(SocialInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SocialInfoComponent build() {
      // Both the module and the app component are required, and build throws IllegalStateException
      // if either setter was skipped.
      Preconditions.checkBuilderRequirement(module, SocialInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SocialInfoComponentImpl(module, appComponent);
    }
  }
}
