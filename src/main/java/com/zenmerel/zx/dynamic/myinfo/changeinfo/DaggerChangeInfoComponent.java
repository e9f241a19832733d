/*
 * Wires the change-info screen: a builder takes a ChangeInfoModule and an AppComponent, both
 * required, and inject fills a ChangeInfoFragment. Injection sets the toast helper, then a newly
 * built presenter, then Gson. The presenter gets its view from the module and its user, API, DAO
 * session, Gson and uploader from the app component, each null-checked so a missing binding fails
 * at injection time.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerChangeInfoComponent implements ChangeInfoInjector {
  private final AppComponent appComponent;

  private final ChangeInfoModule module;

  private DaggerChangeInfoComponent(ChangeInfoModule builderModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = builderModule;
  }

  public static DaggerChangeInfoComponentBuilder builder() {
    return new DaggerChangeInfoComponentBuilder();
  }

  /**
   * Builds a new presenter on every call, so each inject gives the fragment its own presenter and
   * its own CompositeDisposable.
   */
  private ChangeInfoPresenter providePresenter() {
    return injectPresenter(ChangeInfoPresenter_Factory.newInstance());
  }

  @Override
  public void inject(ChangeInfoFragment fragment) {
    injectFragment(fragment);
  }

  private ChangeInfoPresenter injectPresenter(ChangeInfoPresenter instance) {
    ChangeInfoPresenter_MembersInjector.setView(instance, ChangeInfoModule_ProvideViewFactory.provideView(module));
    // checkNotNull throws a NullPointerException with this message if the app component returns
    // null.
    ChangeInfoPresenter_MembersInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    ChangeInfoPresenter_MembersInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    ChangeInfoPresenter_MembersInjector.setDataStore(instance, Preconditions.checkNotNull(appComponent.daoSession(), "Cannot return null from a non-@Nullable component method"));
    ChangeInfoPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ChangeInfoPresenter_MembersInjector.setUploadService(instance, Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChangeInfoFragment injectFragment(ChangeInfoFragment fragment) {
    FragmentBinder.setToastHelper(fragment, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The fragment receives the presenter only after all of the presenter's fields are set.
    ChangeInfoFieldInjector.setPresenter(fragment, providePresenter());
    ChangeInfoFieldInjector.setGson(fragment, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class DaggerChangeInfoComponentBuilder {
    private ChangeInfoModule module;

    private AppComponent appComponent;

    private DaggerChangeInfoComponentBuilder() {
    }

    public DaggerChangeInfoComponentBuilder setModule(ChangeInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerChangeInfoComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if setModule or setAppComponent was never called; the setters
     * themselves reject null at once.
     */
    public ChangeInfoInjector build() {
      Preconditions.checkBuilderRequirement(module, ChangeInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeInfoComponent(module, appComponent);
    }
  }
}
