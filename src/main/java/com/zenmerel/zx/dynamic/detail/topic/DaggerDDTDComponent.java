/*
 * Implements DDTDComponent by wiring DDTDFragment. A Builder takes the DDTDFragmentModule, a
 * FragmentHolder and the AppComponent, and inject() fills the fragment's base-class fields and its
 * own fields. The presenter comes bare from DDTDPresenter_Factory.create() and is filled here from
 * AppComponent and the module, not through the factory's get(). Every app-wide value is read again
 * from AppComponent and checked with Preconditions at each use, and nothing is cached between
 * calls, so the presenter and the input dialog manager get CommentActions from separate
 * createAction() calls.
 */
package com.zenmerel.zx.dynamic.detail.topic;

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

public final class DaggerDDTDComponent implements DDTDComponent {
  /**
   * Asked for the API, Gson, login user and toast helper during injection; no result is stored.
   */
  private final AppComponent appComponent;

  /**
   * Holds the fragment as the view plus the request path; read by both the view factory and the
   * action factory.
   */
  private final DDTDFragmentModule module;

  /**
   * Yields the fragment for the action menu helper and the input dialog manager.
   */
  private final FragmentHolder contextModule;

  private DaggerDDTDComponent(DDTDFragmentModule moduleParam, FragmentHolder contextModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    this.contextModule = contextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommentAction createAction() {
    // The module builds the action from the API that AppComponent returns; a null API stops here
    // with a NullPointerException.
    return DDTDModule_ProvideActionFactory.provideAction(module, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private DDTDPresenterImpl createPresenter() {
    // create() only constructs the presenter; injectPresenter supplies every field.
    return injectPresenter(DDTDPresenter_Factory.create());
  }

  private ActionMenuHelper<DynamicData> createDynamicAction() {
    // The menu helper is tied to the held fragment and then given the logged-in user.
    return injectDynamicAction(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(contextModule)));
  }

  private InputBottomSheetDialogManager createInputDialogManager() {
    return injectInputDialogManager(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(DDTDFragment fragment) {
    // The fragment is filled in place, so the returned instance is ignored.
    injectFragment(fragment);
  }

  /**
   * Same three-level order as DDTDPresenter_Factory: comment-presenter fields, base detail fields,
   * then DDTD fields.
   */
  private DDTDPresenterImpl injectPresenter(DDTDPresenterImpl instance) {
    CommentPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailPresenterSetters.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailPresenterSetters.setApi(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailPresenterSetters.setUser(instance, Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method"));
    // The view is the fragment that init() passed into DDTDFragmentModule, so the presenter and
    // the fragment refer to each other.
    DDTDPresenterInjector.setView(instance, DDTDModule_ProvideViewFactory.provideView(module));
    DDTDPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    DDTDPresenterInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    DDTDPresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method"));
    // A CommentAction from its own createAction() call, not shared with the input dialog manager.
    DDTDPresenterInjector.setAction(instance, createAction());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectDynamicAction(ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectInputDialogManager(
      InputBottomSheetDialogManager instance) {
    // The dialog manager gets a second CommentAction as its action handler, plus the held
    // fragment.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, createAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(contextModule));
    return instance;
  }

  /**
   * Gson reaches the fragment three times, once for each class level that has its own setter; all
   * three hold one object only if AppComponent returns a shared Gson.
   */
  private DDTDFragment injectFragment(DDTDFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.getToastHelper(), "Cannot return null from a non-@Nullable component method"));
    CommentFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    BaseDetailFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    // The presenter and its CommentAction are built before the menu helper and the input manager.
    DDTDFragmentInjector.setPresenter(instance, createPresenter());
    DDTDFragmentInjector.setDynamicAction(instance, createDynamicAction());
    DDTDFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    DDTDFragmentInjector.setInputDialogManager(instance, createInputDialogManager());
    return instance;
  }

  /**
   * Collects the three required inputs; each setter rejects null at once.
   */
  public static final class Builder {
    private DDTDFragmentModule module;

    private FragmentHolder contextModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(DDTDFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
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

    public DDTDComponent build() {
      // A skipped setter makes build() throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(module, DDTDFragmentModule.class);
      Preconditions.checkBuilderRequirement(contextModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Only reached when all three inputs are non-null, which the constructor relies on.
      return new DaggerDDTDComponent(module, contextModule, appComponent);
    }
  }
}
