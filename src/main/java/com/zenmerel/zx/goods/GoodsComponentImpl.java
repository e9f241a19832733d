/*
 * Wires a GoodsFragment from three inputs: a GoodsModule holding the view, a FragmentHolder
 * supplying the hosting fragment, and the application AppComponent. inject sets, in order, the
 * toast helper, a new presenter, Gson, an input dialog manager, an action menu helper and the auth
 * checker. createAction builds a new CommentAction on every call from the module and the main API,
 * so the presenter and the dialog manager each get their own. Values from AppComponent are
 * null-checked, so a missing one throws NullPointerException during injection.
 */
package com.zenmerel.zx.goods;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.FragmentProvider;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.InputBottomSheetDialogManager_Factory;
import com.zenmerel.zx.common.InputBottomSheetDialogManager_MembersInjector;
import com.zenmerel.zx.common.action.ActionMenuFactory;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.ActionMenuInjector;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.GoodsData;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class GoodsComponentImpl implements GoodsComponent {
  private final AppComponent appComponent;

  private final FragmentHolder dialogModule;

  /**
   * Source of the page view for the presenter and of the action built by createAction.
   */
  private final GoodsModule module;

  private GoodsComponentImpl(GoodsModule module, FragmentHolder dialogModule,
      AppComponent appComponent) {
    this.appComponent  = appComponent;
    this.module = module;
    this.dialogModule = dialogModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The dialog manager gets its own comment action and the hosting fragment from dialogModule.
   */
  private InputBottomSheetDialogManager createDialogManager() {
    return injectDialogManager(InputBottomSheetDialogManager_Factory.create());
  }

  /**
   * Builds a fresh menu helper for the hosting fragment, then sets the logged-in user on it.
   */
  private ActionMenuHelper<GoodsData> createActionHandler() {
    return injectActionMenuHelper(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(dialogModule)));
  }

  /**
   * Nothing here caches the result, so each caller receives a separate action object.
   */
  private CommentAction createAction() {
    return GoodsActionFactory.provideAction(module, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter is built on each inject, with its view taken from the module.
   */
  private GoodsPresenter createPresenter() {
    return injectPresenter(GoodsPresenter_Factory.newInstance());
  }

  @Override
  public void inject(GoodsFragment fragment) {
    injectPage(fragment);
  }

  private GoodsPresenter injectPresenter(GoodsPresenter instance) {
    GoodsPresenterInjector.injectView(instance, GoodsViewFactory.provideView(module));
    GoodsPresenterInjector.injectUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), 
        "Cannot return null from a non-@Nullable component method"));
    GoodsPresenterInjector.injectApi(instance, Preconditions.checkNotNull(
        appComponent.mainApi(), 
        "Cannot return null from a non-@Nullable component method"));
    GoodsPresenterInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), 
        "Cannot return null from a non-@Nullable component method"));
    GoodsPresenterInjector.injectActionHelper(instance, createAction());
    return instance;
  }

  private InputBottomSheetDialogManager injectDialogManager(
      InputBottomSheetDialogManager instance) {
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, createAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(dialogModule));
    return instance;
  }

  private ActionMenuHelper<GoodsData> injectActionMenuHelper(
      ActionMenuHelper<GoodsData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each create call here builds new objects, so injecting the same fragment twice replaces every
   * dependency rather than reusing the earlier ones.
   */
  private GoodsFragment injectPage(GoodsFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(
        appComponent.toastHelper(), 
        "Cannot return null from a non-@Nullable component method"));
    GoodsFragmentInjector.injectPresenter(instance, createPresenter());
    GoodsFragmentInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), 
        "Cannot return null from a non-@Nullable component method"));
    GoodsFragmentInjector.injectInputDialogManager(instance, createDialogManager());
    GoodsFragmentInjector.injectActionHandler(instance, createActionHandler());
    GoodsFragmentInjector.injectLoginChecker(instance, Preconditions.checkNotNull(
        appComponent.authChecker(), 
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private GoodsModule module;

    private FragmentHolder dialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(GoodsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This input supplies the hosting fragment to both the dialog manager and the action menu
     * helper.
     */
    public Builder dialogModule(FragmentHolder dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException naming the class of any of the three inputs left unset.
     */
    public GoodsComponent build() {
      Preconditions.checkBuilderRequirement(module, GoodsModule.class);
      Preconditions.checkBuilderRequirement(dialogModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsComponentImpl(module, dialogModule, appComponent);
    }
  }
}
