/*
 * Wires the profile fragment's object graph by hand. The Builder collects a MyInfoModule, a
 * FragmentHolder and the AppComponent, and inject runs injectFragment, which builds a fresh
 * presenter, list helper and dialog manager through the create and inject helpers. App-wide
 * objects such as the login user, MainApi, Gson, toast helper and auth checker come from
 * AppComponent and are null-checked on every read. Nothing is cached, so each inject call and each
 * createActionHandler call yields new instances. As a result, the presenter and the dialog manager
 * hold separate CommentAction objects built from the same module.
 */
package com.zenmerel.zx.dynamic.myinfo;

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

public final class MyInfoComponentImpl implements MyInfoComponent {
  private final AppComponent appComponent;

  private final MyInfoModule module;

  /**
   * Wraps the fragment being injected; it is passed to FragmentProvider.provideFragment for both
   * the list helper and the dialog manager.
   */
  private final FragmentHolder fragmentModule;

  private MyInfoComponentImpl(MyInfoModule module, FragmentHolder fragmentModule, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;
        this.fragmentModule = fragmentModule;
      }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CommentAction on each call, so callers never share one. A null mainApi from
   * AppComponent throws before the module is asked.
   */
  private CommentAction createActionHandler() {
    return MyInfoActionFactory.provideAction(module, Preconditions.checkNotNull(
            appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyInfoPresenterImpl createPresenter() {
    // Starts from a bare presenter, whose no-argument constructor sets nothing, and fills every
    // field through injectPresenter.
    return injectPresenter(MyInfoPresenterImplFactory.newPresenter());
  }

  private ActionMenuHelper<DynamicData> createAdapter() {
    // The list helper is built around the fragment taken from fragmentModule, and injectAdapter
    // then gives it the login user.
    return injectAdapter(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule)));
  }

  private InputBottomSheetDialogManager createDialogManager() {
    return injectDialogManager(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(MyInfoDynamicFragment fragment) {
    injectFragment(fragment);
  }

  private MyInfoPresenterImpl injectPresenter(MyInfoPresenterImpl instance) {
    // The login user, MainApi and Gson are each written twice: once through
    // DynamicPresenterInjector and once into the presenter's own package fields via
    // MyInfoPresenterInjector. The fragment reads presenter.loginUser and presenter.actionHandler
    // from the latter set.
    DynamicPresenterInjector.injectUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectApi(instance, Preconditions.checkNotNull(
        appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The view comes from the module, which holds the fragment itself, so the presenter reports
    // back to the very fragment being injected.
    MyInfoPresenterInjector.setView(instance, MyInfoViewFactory.provideView(module));
    MyInfoPresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    MyInfoPresenterInjector.setApiService(instance, Preconditions.checkNotNull(
        appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    MyInfoPresenterInjector.setGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // This handler is the one the fragment reaches through presenter.actionHandler for report,
    // collect and share.
    MyInfoPresenterInjector.setActionHandler(instance, createActionHandler());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectAdapter(ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(
        appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectDialogManager(
      InputBottomSheetDialogManager instance) {
    // The dialog manager gets its own CommentAction, distinct from the presenter's, plus the
    // wrapped fragment.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, createActionHandler());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentModule));
    return instance;
  }

  /**
   * Base-class fields (toast helper, Gson, login checker) are filled first, then the
   * profile-specific ones.
   */
  private MyInfoDynamicFragment injectFragment(MyInfoDynamicFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(
        appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectLoginChecker(instance, Preconditions.checkNotNull(
        appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    MyInfoFragmentInjector.setPresenter(instance, createPresenter());
    MyInfoFragmentInjector.setAdapter(instance, createAdapter());
    MyInfoFragmentInjector.setGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MyInfoFragmentInjector.setDialogManager(instance, createDialogManager());
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once, and build rejects any
   * input that was never set.
   */
  public static final class Builder {
    private MyInfoModule module;

    private FragmentHolder fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(MyInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setFragmentModule(FragmentHolder module2) {
      this.fragmentModule = Preconditions.checkNotNull(module2);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyInfoComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; for
      // example, calling build without setFragmentModule fails on FragmentHolder.
      Preconditions.checkBuilderRequirement(module, MyInfoModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyInfoComponentImpl(module, fragmentModule, appComponent);
    }
  }
}
