/*
 * Wires a MsgAndPrivacyFragment. The Builder takes a MsgAndPrivacyModule and an AppComponent, and
 * inject() sets the fragment's toast helper, a newly built presenter and Gson. The presenter gets
 * its view from the module and its login user, API and Gson from AppComponent. Its init() hook
 * runs last, once all four fields are set. Each non-null check turns a missing dependency into a
 * NullPointerException during injection rather than during later use.
 */
package com.zenmerel.zx.me.setting.msgpri;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerMsgAndPrivacyComponent implements MsgAndPrivacyComponent {
  private final AppComponent appComponent;

  private final MsgAndPrivacyModule msgAndPrivacyModule;

  private DaggerMsgAndPrivacyComponent(MsgAndPrivacyModule msgAndPrivacyModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.msgAndPrivacyModule = msgAndPrivacyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MsgAndPrivacyPresenter presenter() {
    return injectPresenter(MsgAndPrivacyPresenterFactory.newPresenter());
  }

  @Override
  public void inject(MsgAndPrivacyFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * init() is called only after every field is filled, so code in MsgAndPrivacyPresenter.init can
   * rely on view, loginUser, api and gson.
   */
  private MsgAndPrivacyPresenter injectPresenter(MsgAndPrivacyPresenter instance) {
    MsgAndPrivacyPresenterInjector.injectView(instance, MsgAndPrivacyViewFactory.provideView(msgAndPrivacyModule));
    MsgAndPrivacyPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    MsgAndPrivacyPresenterInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    MsgAndPrivacyPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MsgAndPrivacyPresenterInjector.init(instance);
    return instance;
  }

  /**
   * onViewReady reads presenter.loginUser, so this injection must have run before the rows are
   * built.
   */
  private MsgAndPrivacyFragment injectFragment(MsgAndPrivacyFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    MsgAndPrivacyFragmentInjector.injectPresenter(instance, presenter());
    MsgAndPrivacyFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MsgAndPrivacyModule msgAndPrivacyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder msgAndPrivacyModule(MsgAndPrivacyModule msgAndPrivacyModule) {
      this.msgAndPrivacyModule = Preconditions.checkNotNull(msgAndPrivacyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required, and a missing one fails here with IllegalStateException rather than
     * during injection.
     */
    public MsgAndPrivacyComponent build() {
      Preconditions.checkBuilderRequirement(msgAndPrivacyModule, MsgAndPrivacyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMsgAndPrivacyComponent(msgAndPrivacyModule, appComponent);
    }
  }
}
