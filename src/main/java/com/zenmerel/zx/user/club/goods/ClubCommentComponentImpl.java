/*
 * Wires a ClubCommentFragment from three parts. A ClubCommentModule supplies the view and comment
 * action, a FragmentHolder supplies the host fragment, and the app-wide component supplies the
 * login user, API, Gson and toast helper. inject fills the fragment with, in order, a toast
 * helper, Gson, a presenter, an action menu helper, Gson again and an input dialog manager. Each
 * helper is made new for every inject call. Because getCommentAction builds a new CommentAction on
 * every call, the presenter and the dialog manager each hold a separate instance.
 */
package com.zenmerel.zx.user.club.goods;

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
import com.zenmerel.zx.data.GoodsData;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class ClubCommentComponentImpl implements ClubCommentFragmentInjector {
  private final AppComponent appComponent;
  private final ClubCommentModule module;
  private final FragmentHolder fragmentHolder;

  private ClubCommentComponentImpl(ClubCommentModule module, FragmentHolder fragmentHolder, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
    this.fragmentHolder = fragmentHolder;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call goes back to the module, which constructs a new action, and asks the app component
   * for the API again.
   */
  private CommentAction getCommentAction() {
    return ClubCommentActionFactory.provideCommentAction(module,
        Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Starts from an empty presenter, because the static create sets none of its fields.
   */
  private ClubCommentPresenter getClubCommentPresenter() {
    return injectClubCommentPresenter(ClubCommentPresenter_Factory.create());
  }

  /**
   * The menu helper is created for the fragment held by the holder, and then it is given the login
   * user.
   */
  private ActionMenuHelper<GoodsData> getActionMenuHelper() {
    return injectActionMenuHelper(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentHolder)));
  }

  /**
   * The manager starts empty, and injectInputBottomSheetDialogManager then sets its comment action
   * and host fragment.
   */
  private InputBottomSheetDialogManager getInputBottomSheetDialogManager() {
    return injectInputBottomSheetDialogManager(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(ClubCommentFragment fragment) {
    injectClubCommentFragment(fragment);
  }

  /**
   * The base CommentPresenter fields (user, service and Gson) are set first through
   * CommentPresenterInjector, and then this class's own fields. As a result, values from the app
   * component end up in both sets of fields.
   */
  private ClubCommentPresenter injectClubCommentPresenter(ClubCommentPresenter instance) {
    CommentPresenterInjector.injectUser(instance,
        Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectService(instance,
        Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClubCommentPresenter_MembersInjector.injectView(instance, ClubCommentViewFactory.provideView(module));
    ClubCommentPresenter_MembersInjector.injectLoginUser(instance,
        Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    ClubCommentPresenter_MembersInjector.injectApi(instance,
        Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    ClubCommentPresenter_MembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the apply presenter, no initialize step follows, so the presenter is complete once
    // its action is set.
    ClubCommentPresenter_MembersInjector.injectCommentAction(instance, getCommentAction());
    return instance;
  }

  /**
   * The login user is the only thing injected into the menu helper.
   */
  private ActionMenuHelper<GoodsData> injectActionMenuHelper(ActionMenuHelper<GoodsData> helper) {
    ActionMenuInjector.injectLoginUser(helper,
        Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return helper;
  }

  private InputBottomSheetDialogManager injectInputBottomSheetDialogManager(InputBottomSheetDialogManager manager) {
    // This call builds another new CommentAction, separate from the one given to the presenter.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(manager, getCommentAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(manager, FragmentProvider.provideFragment(fragmentHolder));
    return manager;
  }

  /**
   * The toast helper and base Gson go in first, then the fields declared in
   * ClubCommentFragment.
   */
  private ClubCommentFragment injectClubCommentFragment(ClubCommentFragment fragment) {
    FragmentBinder.setToastHelper(fragment,
        Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    CommentFragmentInjector.injectGson(fragment,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Gson is set twice: once through CommentFragmentInjector into the base field, and again into
    // ClubCommentFragment's own gson field.
    ClubCommentFieldInjector.setPresenter(fragment, getClubCommentPresenter());
    ClubCommentFieldInjector.setActionMenuHelper(fragment, getActionMenuHelper());
    ClubCommentFieldInjector.setGson(fragment,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    ClubCommentFieldInjector.setDialogManager(fragment, getInputBottomSheetDialogManager());
    return fragment;
  }

  public static final class Builder {
    private ClubCommentModule module;
    private FragmentHolder fragmentHolder;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(ClubCommentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder fragmentHolder(FragmentHolder fragmentHolder) {
      this.fragmentHolder = Preconditions.checkNotNull(fragmentHolder);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three parts are required, and build() throws IllegalStateException naming whichever
     * class is missing.
     */
    public ClubCommentFragmentInjector build() {
      Preconditions.checkBuilderRequirement(module, ClubCommentModule.class);
      Preconditions.checkBuilderRequirement(fragmentHolder, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClubCommentComponentImpl(module, fragmentHolder, appComponent);
    }
  }
}
