/*
 * Builds and injects the objects that DDODFragment needs. A Builder collects three required inputs
 * (an action module, a FragmentHolder and the app-wide AppComponent), and build() hands them to a
 * private constructor. inject(fragment) then fills the fragment with a toast helper, Gson, a new
 * DDODPresenter, an ActionMenuHelper over DynamicData and an InputBottomSheetDialogManager. Each
 * app-wide value is fetched from AppComponent at the moment it is needed and passed through
 * Preconditions.checkNotNull, so a null fails at once with a NullPointerException instead of
 * leaving a field empty. Nothing is cached: createAction() runs once for the presenter and again
 * for the input dialog manager.
 */
package com.zenmerel.zx.dynamic.detail.other;

import com.telladex.xm.qmui.FragmentBinder;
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
import com.zenmerel.zx.common.comment.CommentFragmentInjector;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailFragmentInjector;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailPresenterSetters;

import dagger.internal.Preconditions;

/**
 * 动态详情
 */
public final class DDODFragmentComponent implements DDODFragmentInjector {
  /**
   * Source of the API, Gson, login user and toast helper; it is asked again at every use instead
   * of the results being stored in fields.
   */
  private final AppComponent appComponent;

  /**
   * Feeds both DDODActionFactory and DDODContractFactory, so the presenter's contract and its
   * CommentAction come from the same module instance.
   */
  private final DDODActionModule fragmentModule;

  /**
   * Supplies the fragment to the action menu helper and to the input dialog manager through
   * FragmentProvider.
   */
  private final FragmentHolder contextModule;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected any missing
   * input.
   */
  private DDODFragmentComponent(DDODActionModule fragmentModuleParam,
      FragmentHolder contextModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    this.contextModule = contextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommentAction createAction() {
    // Combines the action module with the main API; the result is not kept, so each caller gets
    // whatever a fresh DDODActionFactory call returns.
    return DDODActionFactory.provideActionFrom(fragmentModule, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private DDODPresenter createPresenter() {
    // DDODPresenterFactory only constructs the presenter, which has no collaborators until
    // injectPresenter sets them.
    return injectPresenter(DDODPresenterFactory.newPresenter());
  }

  private ActionMenuHelper<DynamicData> createDynamicAction() {
    // The menu helper is bound to the held fragment and then given the logged-in user.
    return injectDynamicAction(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(contextModule)));
  }

  private InputBottomSheetDialogManager createInputDialogManager() {
    return injectInputDialogManager(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(DDODFragment fragment) {
    // The fragment is filled in place, so the instance returned by injectFragment is not needed
    // here.
    injectFragment(fragment);
  }

  /**
   * Fields are set one class level at a time: comment presenter, then base detail presenter, then
   * DDOD's own setters. The same three AppComponent calls are repeated for each level, so every
   * level holds identical objects only if AppComponent returns the same object each time.
   */
  private DDODPresenter injectPresenter(DDODPresenter instance) {
    CommentPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailPresenterSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailPresenterSetters.setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailPresenterSetters.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DDODPresenterSetters.setContract(instance, DDODContractFactory.provideContractFrom(fragmentModule));
    DDODPresenterSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DDODPresenterSetters.setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DDODPresenterSetters.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    // This CommentAction comes from its own createAction() call, separate from the one given to
    // the input dialog manager.
    DDODPresenterSetters.setActionHelper(instance, createAction());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectDynamicAction(ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectInputDialogManager(
      InputBottomSheetDialogManager instance) {
    // The dialog manager gets its own CommentAction as its action handler, plus the same fragment
    // that the menu helper uses.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, createAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(contextModule));
    return instance;
  }

  /**
   * Gson reaches the fragment three times, once for each class level that has its own setter. The
   * presenter is built before the menu helper and the input manager.
   */
  private DDODFragment injectFragment(DDODFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    CommentFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DDODFragmentSetters.setPresenter(instance, createPresenter());
    DDODFragmentSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DDODFragmentSetters.setActionManager(instance, createDynamicAction());
    DDODFragmentSetters.setInputManager(instance, createInputDialogManager());
    return instance;
  }

  /**
   * Each setter rejects null immediately; build() then rejects any input whose setter was never
   * called.
   */
  public static final class Builder {
    private DDODActionModule fragmentModule;

    private FragmentHolder contextModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(DDODActionModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder contextModule(FragmentHolder contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DDODFragmentInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // skipped.
      Preconditions.checkBuilderRequirement(fragmentModule, DDODActionModule.class);
      Preconditions.checkBuilderRequirement(contextModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DDODFragmentComponent(fragmentModule, contextModule, appComponent);
    }
  }
}
