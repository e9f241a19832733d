/*
 * Wires up the About settings screen. A builder collects the screen's module and the app-wide
 * component. inject then fills a fragment with a toast helper, a newly built presenter and a Gson.
 * The presenter takes its view from the module and its API, login user and Gson from the app
 * component, and its init hook runs only after all four are set. Both builder inputs must be
 * supplied before build, or build fails.
 */
package com.zenmerel.zx.me.setting.about;

import dagger.internal.Preconditions;
import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

public final class SettingAboutComponent implements SettingAboutInjector {
  private final AppComponent appComponent;

  private final SettingAboutModule module;

  /**
   * Private, so instances come only from the builder after both inputs have passed their checks.
   */
  private SettingAboutComponent(
      SettingAboutModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static SettingAboutComponentBuilder builder() {
    return new SettingAboutComponentBuilder();
  }

  /**
   * Component builder.
   */
  public static final class SettingAboutComponentBuilder {
    private SettingAboutModule module;

    private AppComponent appComponent;

    private SettingAboutComponentBuilder() {
    }

    public SettingAboutComponentBuilder module(SettingAboutModule module) {
      // Rejects null right away with NullPointerException, so a null module is caught at the call
      // site rather than in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SettingAboutComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingAboutInjector build() {
      // checkBuilderRequirement throws IllegalStateException if module or appComponent was never
      // set, so a forgotten builder call fails here rather than later inside inject.
      Preconditions.checkBuilderRequirement(module, SettingAboutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingAboutComponent(module, appComponent);
    }
  }

  /**
   * Returns a new presenter on each call and nothing is cached, so each inject gives its fragment
   * a separate presenter.
   */
  private SettingAboutPresenter createPresenter() {
    return injectPresenter(SettingAboutPresenterFactory.create());
  }

  @Override
  public void inject(SettingAboutFragment fragment) {
    injectFragment(fragment);
  }

  private SettingAboutPresenter injectPresenter(SettingAboutPresenter instance) {
    // The view comes from the module, so the presenter points back at whatever view the module was
    // built with.
    SettingAboutPresenterInjector.injectView(instance, SettingAboutViewProvider.providesView(module));
    // checkNotNull turns a null from the app component into a NullPointerException with this
    // message instead of storing null.
    SettingAboutPresenterInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    SettingAboutPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SettingAboutPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // init runs last so that it can already see the view, repository, login user and Gson.
    SettingAboutPresenterInjector.init(instance);
    return instance;
  }

  private SettingAboutFragment injectFragment(SettingAboutFragment instance) {
    // The toast helper is set first, then the presenter is built and stored, then Gson; the
    // presenter is created inside this call, not before it.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SettingAboutFieldInjector.injectPresenter(instance, createPresenter());
    SettingAboutFieldInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
