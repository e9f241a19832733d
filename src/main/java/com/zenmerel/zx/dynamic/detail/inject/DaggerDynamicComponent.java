/*
 * Wires a DynamicFragment from three inputs: the app-wide component for shared services, the
 * DynamicModule for the view and comment action, and a FragmentHolder for the hosting fragment.
 * The Builder collects and checks these, then inject fills the fragment by building its presenter,
 * list action menu and comment input manager in turn. Each private helper creates a fresh object
 * on every call and nothing is cached, so every inject yields new instances. Any app-component
 * method that returns null aborts injection with a NullPointerException.
 */
package com.zenmerel.zx.dynamic.detail.inject;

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
import dagger.internal.Preconditions;

public final class DaggerDynamicComponent implements DynamicComponent {
  /**
   * Source of the login user, API, Gson, toast helper and auth checker; every lookup calls it
   * again rather than using a stored copy.
   */
  private final AppComponent applicationComponent;

  private final DynamicModule dynamicModule;

  private final FragmentHolder fragmentModule;

  private DaggerDynamicComponent(DynamicModule dynamicModuleParam,
      FragmentHolder fragmentModuleParam, AppComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.dynamicModule = dynamicModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  /**
   * The only way to create this component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CommentAction on each call, so the presenter and the input manager each receive
   * their own instance sharing the same view, API and uuid.
   */
  private CommentAction provideAction() {
    return ActionProvider.provideAction(dynamicModule, Preconditions.checkNotNull(applicationComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private DynamicPresenter providePresenter() {
    DynamicPresenter instance = DynamicPresenter_Factory.newInstance();
    return injectPresenter(instance);
  }

  /**
   * The menu helper is created for the hosting fragment and then given the login user.
   */
  private ActionMenuHelper<DynamicData> provideListAction() {
    ActionMenuHelper<DynamicData> instance = ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule));
    return injectListAction( instance);
  }

  /**
   * The input manager gets its own comment action and the hosting fragment.
   */
  private InputBottomSheetDialogManager provideInputManager() {
    InputBottomSheetDialogManager instance = InputBottomSheetDialogManager_Factory.create();
    return injectInputManager(instance);
  }

  @Override
  public void inject(DynamicFragment dynamicFragment) {
    injectFragment(dynamicFragment);
  }

  /**
   * Fills both the base list presenter's fields, through DynamicPresenterInjector, and this
   * subclass's own fields; each app-component value is fetched and null-checked separately for
   * each setter, so the two field sets hold whatever each call returns.
   */
  private DynamicPresenter injectPresenter(DynamicPresenter instance) {
    DynamicPresenterInjector.injectUser(instance, Preconditions.checkNotNull(applicationComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectApi(instance, Preconditions.checkNotNull(applicationComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectGson(instance, Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenter_MembersInjector.setView(instance, ViewProvider.provideView(dynamicModule));
    DynamicPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(applicationComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenter_MembersInjector.setApiService(instance, Preconditions.checkNotNull(applicationComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenter_MembersInjector.setAction(instance, provideAction());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectListAction(ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(applicationComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectInputManager(InputBottomSheetDialogManager instance) {
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, provideAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentModule));
    return instance;
  }

  /**
   * Sets base-class fields first (toast helper, Gson, auth checker), then this class's fields; the
   * presenter stored here has already been fully injected by providePresenter.
   */
  private DynamicFragment injectFragment(DynamicFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(applicationComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectGson(instance, Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectLoginChecker(instance, Preconditions.checkNotNull(applicationComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragment_MembersInjector.setPresenter(instance, providePresenter());
    DynamicFragment_MembersInjector.setGson(instance, Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragment_MembersInjector.setListAction(instance, provideListAction());
    DynamicFragment_MembersInjector.setInputManager(instance, provideInputManager());
    return instance;
  }

  /**
   * Collects the module, fragment holder and app component; they can be set in any order, and a
   * later call overwrites an earlier one.
   */
  public static final class Builder {
    private DynamicModule dynamicModule;

    private FragmentHolder fragmentModule;

    private AppComponent applicationComponent;

    private Builder() {
    }

    public Builder setDynamicModule(DynamicModule dynamicModule) {
      // Each setter rejects null at once with a NullPointerException, so a bad value is reported
      // where it is passed.
      this.dynamicModule = Preconditions.checkNotNull(dynamicModule);
      return this;
    }

    public Builder setFragmentModule(FragmentHolder fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setApplicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * All three inputs must have been set; a missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that class, before any object is built.
     */
    public DynamicComponent build() {
      Preconditions.checkBuilderRequirement(dynamicModule, DynamicModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new DaggerDynamicComponent(dynamicModule, fragmentModule, applicationComponent);
    }
  }
}
