/*
 * Wires a DynamicFragment. build requires a DynamicModule, a FragmentHolder and an AppComponent.
 * inject then sets the fragment's toast helper, Gson, login checker, presenter, action menu helper
 * and comment input sheet manager. The presenter gets its view from the module, which is the
 * fragment itself, together with the login user, API, Gson and a CommentAction. Each provide
 * method builds a new object per call. The presenter and the sheet manager therefore each receive
 * their own CommentAction, both made from the same module view and dynamic type.
 */
package com.zenmerel.zx.dynamic.injection;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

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
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.list.DynamicFragmentInjector;
import com.zenmerel.zx.dynamic.list.DynamicPresenterInjector;
import com.telladex.xm.qmui.FragmentBinder;

/**
 * dynamicFragment的组件属性
 */
public final class DaggerDynamicComponent implements DynamicComponent {
  /**
   * Source of the app-wide objects. Each accessor is null-checked on every use rather than cached
   * here.
   */
  private final AppComponent appComponent;

  private final DynamicModule module;

  /**
   * Supplies the fragment to the action menu helper and to the sheet manager.
   */
  private final FragmentHolder fragmentModule;

  private DaggerDynamicComponent(
      DynamicModule module, FragmentHolder fragmentModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
    this.fragmentModule = fragmentModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommentAction provideAction() {
    // DynamicModule.provideAction builds a new CommentAction on each call, so every call here
    // yields a distinct action.
    return ActionFactory.provideAction(module, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  // presenter构造方法
  private DynamicPresenter providePresenter() {
    // create returns a presenter with no fields set, and injectPresenter then fills all of them.
    return injectPresenter(DynamicPresenterFactory.create());
  }


  private ActionMenuHelper<DynamicData> provideDataAction() {
    // The action menu helper is built for the fragment held by fragmentModule and then receives
    // the login user.
    return injectDataAction(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule)));
  }

  private InputBottomSheetDialogManager provideSheetManager() {
    return injectSheetManager(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(DynamicFragment fragment) {
    injectFragment(fragment);
  }

  private DynamicPresenter injectPresenter(DynamicPresenter instance) {
    // These three calls go through the list package's injector. The setters below fill the fields
    // declared on this package's DynamicPresenter, so the user, API and Gson are set through both
    // routes.
    DynamicPresenterInjector.injectUser(instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectApi(instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // ViewFactory returns the module's view, so the presenter reports to the DynamicFragment that
    // created the module.
    DynamicPresenterMembers.setView(instance, ViewFactory.provideView(module));
    DynamicPresenterMembers.setLoginUser(instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterMembers.setService(instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterMembers.setGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterMembers.setAction(instance, provideAction());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectDataAction(ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(
        instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectSheetManager(InputBottomSheetDialogManager instance) {
    // The sheet manager gets its own CommentAction, separate from the presenter's, plus the
    // fragment from fragmentModule.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, provideAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentModule));
    return instance;
  }

  //视图层
  private DynamicFragment injectFragment(DynamicFragment instance) {
    // Each provide call made while this method runs builds fresh objects, so a second inject
    // replaces the presenter, action helper and sheet manager.
    FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectGson(
        instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectLoginChecker(
        instance, checkNotNull(appComponent.loginChecker(), "Cannot return null from a non-@Nullable component method"));
    // A new presenter is created for each inject call, and the fragment releases it in onDestroy.
    DynamicFragmentMembers.setPresenter(instance, providePresenter());
    DynamicFragmentMembers.setGson(
        instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentMembers.setDataAction(instance, provideDataAction());
    DynamicFragmentMembers.setSheetManager(instance, provideSheetManager());
    return instance;
  }

  public static final class Builder {
    private DynamicModule module;

    private FragmentHolder fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(DynamicModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder setFragmentModule(FragmentHolder fragmentModule) {
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public DynamicComponent build() {
      // Any missing value makes build throw IllegalStateException naming that class. The setters
      // already reject null arguments.
      checkBuilderRequirement(module, DynamicModule.class);
      checkBuilderRequirement(fragmentModule, FragmentHolder.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicComponent(module, fragmentModule, appComponent);
    }
  }
}
