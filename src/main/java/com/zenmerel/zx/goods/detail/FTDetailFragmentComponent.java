/*
 * Wires an FTDetailFragment. A Builder gathers an FTDetailModule, a FragmentHolder and an
 * AppComponent. inject fills the fragment's toast helper, comment Gson, presenter, action menu,
 * Gson and input manager, in that order. Every create method builds a new object on each call and
 * nothing is cached. As a result, the presenter and the input manager each get their own
 * CommentAction from provideAction, both made by the same module with the same view and path.
 * Dependencies from the AppComponent are null-checked and throw NullPointerException with the
 * given message.
 */
package com.zenmerel.zx.goods.detail;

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
import com.zenmerel.zx.data.GoodsData;
import com.telladex.xm.qmui.FragmentBinder;
import dagger.internal.Preconditions;

public final class FTDetailFragmentComponent implements FTDetailFragmentInjector {
  private final com.zenmerel.zx.AppComponent appComponent;

  private final FTDetailModule viewModule;

  private final FragmentHolder fragmentModule;

  private FTDetailFragmentComponent(FTDetailModule viewModuleParam,
      FragmentHolder fragmentModuleParam, com.zenmerel.zx.AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new CommentAction on each call, built from the module's presenter and path plus the
   * AppComponent's MainApi.
   */
  private CommentAction provideAction() {
    return FTDetailActionProvider.provideAction(viewModule, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsDetailPresenter createPresenter() {
    return injectPresenter(GoodsDetailPresenter_Factory.newInstance());
  }

  /**
   * The action menu is made for the fragment held by the FragmentHolder and then given the login
   * user.
   */
  private ActionMenuHelper<GoodsData> createDataAction() {
    return injectDataAction(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule)));
  }

  private InputBottomSheetDialogManager createInputManager() {
    return injectInputManager(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(FTDetailFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The base CommentPresenter members are set first, then GoodsDetailPresenter's own. The view set
   * here is the module's presenter, which on this screen is the fragment itself.
   */
  private GoodsDetailPresenter injectPresenter(GoodsDetailPresenter instance) {
    CommentPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    GoodsDetailInjector.setView(instance, FTDetailPresenterProvider.providePresenter(viewModule));
    GoodsDetailInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    GoodsDetailInjector.setRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    GoodsDetailInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // This CommentAction is the one the fragment reaches as presenter.action for likes.
    GoodsDetailInjector.setAction(instance, provideAction());
    return instance;
  }

  private ActionMenuHelper<GoodsData> injectDataAction(ActionMenuHelper<GoodsData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectInputManager(
      InputBottomSheetDialogManager instance) {
    // The input manager gets its own CommentAction as its action handler, separate from the
    // presenter's.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, provideAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentModule));
    return instance;
  }

  private FTDetailFragment injectFragment(FTDetailFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    CommentFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is set before the data action and the input manager, and all three are fresh
    // objects on every inject.
    FTDetailFragmentSetters.setPresenter(instance, createPresenter());
    FTDetailFragmentSetters.setDataAction(instance, createDataAction());
    FTDetailFragmentSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    FTDetailFragmentSetters.setInputManager(instance, createInputManager());
    return instance;
  }

  public static final class Builder {
    private FTDetailModule viewModule;

    private FragmentHolder fragmentModule;

    private com.zenmerel.zx.AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(FTDetailModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder fragmentModule(FragmentHolder fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(com.zenmerel.zx.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If any of the three modules is left unset, checkBuilderRequirement throws
     * IllegalStateException naming that module's class.
     */
    public FTDetailFragmentInjector build() {
      Preconditions.checkBuilderRequirement(viewModule, FTDetailModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, com.zenmerel.zx.AppComponent.class);
      return new FTDetailFragmentComponent(viewModule, fragmentModule, appComponent);
    }
  }
}
