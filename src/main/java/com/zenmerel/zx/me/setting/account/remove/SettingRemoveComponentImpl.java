/*
 * Wires the account-removal screen. The Builder takes a SettingRemoveModule that wraps the
 * fragment and the application's AppComponent, and inject fills the fragment's toast helper,
 * presenter and Gson. Each inject makes a new presenter, sets its view from the module and its
 * login user, main API, Gson, DAO session and auth interceptor from the app component, and only
 * then calls its init hook. App-level values are null-checked as they are fetched, so a null from
 * the AppComponent surfaces as NullPointerException during inject.
 */
package com.zenmerel.zx.me.setting.account.remove;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class SettingRemoveComponentImpl implements SettingRemoveComponent {
  private final AppComponent appComponent;
  private final SettingRemoveModule module;

  private SettingRemoveComponentImpl(SettingRemoveModule settingRemoveModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.module = settingRemoveModuleParam;
  }


  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created per call; nothing is shared between injected fragments.
   */
  private SettingRemovePresenter providePresenter() {
    return injectPresenter(SettingRemovePresenter_Factory.newInstance());
  }

  @Override
  public void inject(SettingRemoveFragment target) {
    injectFragment(target);
  }

  /**
   * Every field is set before init runs, so init can rely on all six dependencies being present.
   */
  private SettingRemovePresenter injectPresenter(SettingRemovePresenter instance) {
    SettingRemovePresenter_MembersInjector.injectView(instance, SettingRemoveModule_ProvideViewFactory.provideView(module));
    SettingRemovePresenter_MembersInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SettingRemovePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    SettingRemovePresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The DAO session stored as accountManager is what removeAccount later uses to delete the
    // logged-in user.
    SettingRemovePresenter_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method"));
    // The auth interceptor stored as cacheManager is where removeAccount clears the token.
    SettingRemovePresenter_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.authInterceptor(), "Cannot return null from a non-@Nullable component method"));
    SettingRemovePresenter_MembersInjector.init(instance);
    return instance;
  }

  /**
   * The presenter is fully built, init included, before the fragment receives it.
   */
  private SettingRemoveFragment injectFragment(SettingRemoveFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SettingRemoveFragmentInjector.injectPresenter(instance, providePresenter());
    SettingRemoveFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingRemoveModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(SettingRemoveModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public SettingRemoveComponent build() {
      Preconditions.checkBuilderRequirement(module, SettingRemoveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingRemoveComponentImpl(module, appComponent);
    }
  }
}
