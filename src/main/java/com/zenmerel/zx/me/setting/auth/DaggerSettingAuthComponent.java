/*
 * Builds and injects the settings-auth screen. Builder collects a SettingAuthViewModule and an
 * AppComponent, and build() checks that both are present. inject(fragment) then sets the
 * fragment's toast helper, a new SettingAuthPresenter and a Gson. The presenter gets the module's
 * view plus the login user, MainApi and Gson from AppComponent, and its init() runs only after all
 * four fields are set.
 */
package com.zenmerel.zx.me.setting.auth;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerSettingAuthComponent implements SettingAuthComponent {
  /**
   * Source of the app-wide objects. Each accessor's result is null-checked where it is used, so a
   * null return makes injection fail with a NullPointerException carrying that message.
   */
  private final AppComponent appComponent;

  private final SettingAuthViewModule viewModule;

  private DaggerSettingAuthComponent(SettingAuthViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on each call, so every inject() gives the fragment its own presenter
   * instance.
   */
  private SettingAuthPresenter createPresenter() {
    return injectPresenter(SettingAuthPresenterFactory.create());
  }

  @Override
  public void inject(SettingAuthFragment target) {
    injectFragment(target);
  }

  private SettingAuthPresenter injectPresenter(SettingAuthPresenter instance) {
    SettingAuthPresenterInjector.injectView(instance, SettingAuthViewFactory.provideView(viewModule));
    SettingAuthPresenterInjector.injectUser(instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SettingAuthPresenterInjector.injectApiService(instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    SettingAuthPresenterInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Runs last so init() already sees the view, user, MainApi and Gson.
    SettingAuthPresenterInjector.init(instance);
    return instance;
  }

  private SettingAuthFragment injectFragment(SettingAuthFragment instance) {
    FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built and fully wired here, before the fragment holds it.
    SettingAuthFragmentInjector.injectPresenter(instance, createPresenter());
    SettingAuthFragmentInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingAuthViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(SettingAuthViewModule viewModule) {
      this.viewModule = checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters already reject
     * null arguments.
     */
    public SettingAuthComponent build() {
      checkBuilderRequirement(viewModule, SettingAuthViewModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingAuthComponent(viewModule, appComponent);
    }
  }
}
