/*
 * Wires up the club account apply fragment. A Builder collects the view module and the app-wide
 * component, build() checks that both were set, and inject() fills the fragment. Injection first
 * sets the fragment's toast helper. It then builds a new presenter whose view, login user, API and
 * Gson come from the module and the app component, and finally gives the fragment its Gson. Each
 * inject call creates a new presenter, and the app component is asked for its objects each time
 * rather than having them kept here.
 */
package com.zenmerel.zx.user.club.apply;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class ClubAccountApplyComponentImpl implements ClubAccountApplyFragmentInjector {
  private final AppComponent appComponent;
  private final ApplyViewModule viewModule;

  private ClubAccountApplyComponentImpl(ApplyViewModule viewModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.viewModule = viewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The static create sets nothing, so every field is filled by injectClubAccountApplyPresenter,
   * and each call yields a new instance.
   */
  private ClubAccountApplyPresenter getClubAccountApplyPresenter() {
    return injectClubAccountApplyPresenter(ClubAccountApplyPresenter_Factory.create());
  }

  @Override
  public void inject(ClubAccountApplyFragment fragment) {
    injectClubAccountApplyFragment(fragment);
  }

  /**
   * All four fields are assigned before initialize, so the presenter's onApplied hook runs with
   * its view, user, API and Gson already in place.
   */
  private ClubAccountApplyPresenter injectClubAccountApplyPresenter(ClubAccountApplyPresenter instance) {
    ClubAccountApplyPresenter_MembersInjector.injectView(instance, ApplyViewFactory.provideView(viewModule));
    ClubAccountApplyPresenter_MembersInjector.injectLoginUser(instance,
        Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    ClubAccountApplyPresenter_MembersInjector.injectApi(instance,
        Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    ClubAccountApplyPresenter_MembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClubAccountApplyPresenter_MembersInjector.initialize(instance);
    return instance;
  }

  /**
   * The toast helper goes in before the presenter and Gson.
   */
  private ClubAccountApplyFragment injectClubAccountApplyFragment(ClubAccountApplyFragment fragment) {
    FragmentBinder.setToastHelper(fragment,
        Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    ClubAccountApplyFieldInjector.setPresenter(fragment, getClubAccountApplyPresenter());
    ClubAccountApplyFieldInjector.setGson(fragment,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class Builder {
    private ApplyViewModule viewModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(ApplyViewModule viewModule) {
      // A null module is rejected right here, not later at build time.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required, and a missing one makes build() throw IllegalStateException naming
     * that class.
     */
    public ClubAccountApplyFragmentInjector build() {
      Preconditions.checkBuilderRequirement(viewModule, ApplyViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClubAccountApplyComponentImpl(viewModule, appComponent);
    }
  }
}
