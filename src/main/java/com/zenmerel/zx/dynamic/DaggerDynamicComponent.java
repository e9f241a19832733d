/*
 * Wires a DynamicFragment to its collaborators: the Builder collects three required inputs,
 * build() creates the component, and inject() fills the fragment's fields. Each injection creates
 * a new DynamicPresenter and a new CommentAction. The presenter receives the view held by the
 * DynamicModule, plus the logged-in user, the API, Gson and that action. Objects supplied by
 * AppComponent are requested at injection time and must not be null. The item action menu helper
 * is built from the FragmentHolder and receives the logged-in user.
 */
package com.zenmerel.zx.dynamic;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.FragmentProvider;
import com.zenmerel.zx.common.action.ActionMenuFactory;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.ActionMenuInjector;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.DynamicData;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerDynamicComponent implements DynamicComponent {
  /**
   * The three inputs are stored as given; values from AppComponent are requested again on every
   * injection rather than cached.
   */
  private DynamicModule dynamicModule;

  private FragmentHolder commonModule;

  private AppComponent appComponent;

  private DaggerDynamicComponent(
      DynamicModule dynamicModuleParam,
      FragmentHolder commonModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.commonModule = commonModuleParam;
    this.dynamicModule = dynamicModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CommentAction on each call from the module's view and path string and the API
   * taken from AppComponent; a null API throws NullPointerException with the given message.
   */
  private CommentAction provideDynamicAction() {
    return DynamicModule_ProvideActionFactory.provideAction(
        dynamicModule, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates the menu helper for the fragment held by commonModule, then passes it through
   * checkDataAction so the logged-in user is set before it is returned.
   */
  private ActionMenuHelper<DynamicData> provideDataAction() {
    return checkDataAction(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(commonModule)));
  }

  private DynamicPresenter providePresenter() {
    return injectPresenter(
        DynamicPresenter_Factory.newPresenter());
  }

  private ActionMenuHelper<DynamicData> checkDataAction(ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(
        instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills all five presenter fields; the user, API and Gson come from AppComponent and each must
   * be non-null, while the view comes from the module.
   */
  private DynamicPresenter injectPresenter(DynamicPresenter instance) {
    DynamicPresenterInjector.setView(
        instance, DynamicModule_ProvideViewFactory.provideView(dynamicModule));
    DynamicPresenterInjector.setUser(
        instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.setApi(
        instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.setGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.setAction(instance, provideDynamicAction());
    return instance;
  }

  /**
   * Fills the fragment before returning it: toast helper first, then the menu helper, a new
   * presenter and Gson. The fragment later calls presenter.action and itemAction, so inject must
   * run before those are used.
   */
  private DynamicFragment injectFragment(DynamicFragment instance) {
    FragmentBinder.setToastHelper(
        instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectAction(instance, provideDataAction());
    DynamicFragmentInjector.injectPresenter(instance, providePresenter());
    DynamicFragmentInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(DynamicFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private DynamicModule dynamicModule;

    private FragmentHolder commonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setDynamicModule(DynamicModule dynamicModule) {
      this.dynamicModule = Preconditions.checkNotNull(dynamicModule);
      return this;
    }

    public Builder setCommonModule(FragmentHolder commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each input must have been set, otherwise build fails before a component is created; the
     * setters already reject null, so an unset input is the only case caught here.
     */
    public DynamicComponent build() {
      Preconditions.checkBuilderRequirement(dynamicModule, DynamicModule.class);
      Preconditions.checkBuilderRequirement(commonModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicComponent(dynamicModule, commonModule, appComponent);
    }
  }
}
