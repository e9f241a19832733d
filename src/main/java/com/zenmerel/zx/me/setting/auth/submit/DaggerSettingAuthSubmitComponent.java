/*
 * Builds a per-screen injector from a view and an AppComponent. build() checks that both were
 * supplied, and inject(fragment) then gives the fragment its toast helper, a new presenter and
 * Gson. The presenter is created inside injectFragment, so it is fully injected and its init() has
 * already run before the fragment receives it. Presenter fields are set through static
 * SettingAuthSubmitPresenterInjector helpers, while the fragment's fields are assigned directly.
 */
package com.zenmerel.zx.me.setting.auth.submit;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

/**
 * Wires the ID-upload verification screen. The presenter gets the fragment as its view, plus the
 * login user, the main API, the uploader, Gson and the filter options.
 */
public final class DaggerSettingAuthSubmitComponent {
  private final AppComponent appComponent;

  private final AuthContract.AuthView view;

  /**
   * Private, so it is reached only through Builder.build(), which has already checked that both
   * values are present.
   */
  private DaggerSettingAuthSubmitComponent(AuthContract.AuthView viewParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.view = viewParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached, so each call builds a new presenter; calling inject twice gives the
   * fragment a different presenter each time.
   */
  private SettingAuthSubmitPresenter createPresenter() {
    return injectPresenter(new SettingAuthSubmitPresenter());
  }

  /**
   * Must run before the fragment touches presenter or gson, since both stay null until then; the
   * fragment calls it from its init().
   */
  public void inject(SettingAuthSubmitFragment target) {
    injectFragment(target);
  }

  /**
   * All six fields are set before init(). A null from AppComponent fails here with
   * NullPointerException.
   */
  private SettingAuthSubmitPresenter injectPresenter(SettingAuthSubmitPresenter instance) {
    SettingAuthSubmitPresenterInjector.injectView(instance, view);
    SettingAuthSubmitPresenterInjector.injectLoginUser(instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SettingAuthSubmitPresenterInjector.injectHttpService(instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    SettingAuthSubmitPresenterInjector.injectUploadService(instance, checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
    SettingAuthSubmitPresenterInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SettingAuthSubmitPresenterInjector.injectDictionary(instance, checkNotNull(appComponent.filterOptions(), "Cannot return null from a non-@Nullable component method"));
    instance.init();
    return instance;
  }

  /**
   * Order here is toast helper, then presenter, then Gson. If an AppComponent method returns null,
   * the exception stops injection and leaves the later fields unset.
   */
  private SettingAuthSubmitFragment injectFragment(SettingAuthSubmitFragment instance) {
    FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    instance.presenter = createPresenter();
    instance.gson = checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  public static final class Builder {
    private AuthContract.AuthView view;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder view(AuthContract.AuthView view) {
      this.view = checkNotNull(view);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the view or the app component was never supplied. Both
     * setters already reject null.
     */
    public DaggerSettingAuthSubmitComponent build() {
      checkBuilderRequirement(view, AuthContract.AuthView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingAuthSubmitComponent(view, appComponent);
    }
  }
}
