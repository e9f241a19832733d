/*
 * Wires the activity-detail screen's dependencies by hand. The builder collects an
 * IndexDetailModule and an AppComponent, and inject fills an IndexDetailFragment with a toast
 * helper, a newly built presenter, an auth checker and a Gson. The presenter gets its view from
 * the module, and its user, API, Gson and context from the AppComponent. Build the component, then
 * call inject before the fragment uses any of those fields.
 */
package com.zenmerel.zx.home.Index.detail;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerIndexDetailComponent implements IndexDetailComponent {
  private final AppComponent appComponent;

  private final IndexDetailModule module;

  private DaggerIndexDetailComponent(IndexDetailModule module, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new presenter with no fields set, so it is usable only after
   * injectPresenter fills it; every inject therefore gives the fragment its own presenter.
   */
  private IndexDetailPresenter createPresenter() {
    return injectPresenter(IndexDetailPresenter_Factory.create());
  }

  @Override
  public void inject(IndexDetailFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * If any AppComponent getter returns null, checkNotNull throws a NullPointerException with the
   * message shown, so the failure happens here rather than later inside the presenter.
   */
  private IndexDetailPresenter injectPresenter(IndexDetailPresenter instance) {
    IndexDetailPresenter_MembersInjector.setView(
        instance, IndexDetailModule_ProvideViewFactory.provideView(module));
    IndexDetailPresenter_MembersInjector.setUser(
        instance,
        Preconditions.checkNotNull(
            appComponent.loginUser(),
            "Cannot return null from a non-@Nullable component method"));
    IndexDetailPresenter_MembersInjector.injectRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.mainApi(),
            "Cannot return null from a non-@Nullable component method"));
    IndexDetailPresenter_MembersInjector.setGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    IndexDetailPresenter_MembersInjector.setContext(
        instance,
        Preconditions.checkNotNull(
            appComponent.context(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IndexDetailFragment injectFragment(IndexDetailFragment instance) {
    FragmentBinder.setToastHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.toastHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // When the module was built from the fragment, as IndexDetailFragment.init does, the
    // presenter's view and the fragment being injected are the same object.
    IndexDetailFragmentInjector.injectPresenter(instance, createPresenter());
    IndexDetailFragmentInjector.injectLoginChecker(
        instance,
        Preconditions.checkNotNull(
            appComponent.authChecker(),
            "Cannot return null from a non-@Nullable component method"));
    IndexDetailFragmentInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private IndexDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(IndexDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was never called; the setters already reject
     * null, so a value that was set is never null here.
     */
    public IndexDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, IndexDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexDetailComponent(module, appComponent);
    }
  }
}
