/*
 * Wires an AttentionFragment: the Builder collects an AttentionModule, a FragmentHolder and the
 * AppComponent, and inject() then sets the fragment's base-class and screen-specific fields. The
 * parent AppComponent supplies MainApi, Gson, the login user, the toast helper and the auth
 * checker, asked for again at each use. The create methods build a new presenter, action menu
 * helper and comment input dialog each time. Each createActionBar call asks the module for another
 * CommentAction, so the presenter and the input dialog each hold their own instance, both bound to
 * the same view and loading tag.
 */
package com.zenmerel.zx.dynamic.attention;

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

public final class AttentionComponentImpl implements AttentionComponent {
  /**
   * Source of app-wide objects; each value taken from it is null-checked, so a null from it stops
   * injection with a NullPointerException.
   */
  private final AppComponent parentComponent;

  private final FragmentHolder fragmentModule;

  private final AttentionModule attentionModule;

  private AttentionComponentImpl(AttentionModule attentionModuleParam,
      FragmentHolder fragmentModuleParam, AppComponent parentComponentParam) {
    this.parentComponent = parentComponentParam;
    this.attentionModule = attentionModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh CommentAction on each call from the module and the parent's MainApi; it is
   * called once for the presenter and once for the input dialog.
   */
  private CommentAction createActionBar() {
    return AttentionActionProvider.provideInstance(attentionModule, Preconditions.checkNotNull(parentComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter is filled before it is returned, so the fragment receives it fully set up.
   */
  private AttentionPresenter createPresenter() {
    return injectPresenterDeps(AttentionPresenter_Factory.create());
  }

  /**
   * The menu helper is created for the held fragment, then gets the login user.
   */
  private ActionMenuHelper<DynamicData> createActionDisplay() {
    return injectActionDisplayDeps(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule)));
  }

  private InputBottomSheetDialogManager createInputDialog() {
    return injectInputDialogDeps(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(AttentionFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * DynamicPresenter's base fields are set first, then the AttentionPresenter setters add the view
   * from the module and a CommentAction; the user, api and Gson are asked from the parent again
   * for each setter.
   */
  private AttentionPresenter injectPresenterDeps(AttentionPresenter instance) {
    DynamicPresenterInjector.injectUser(instance, Preconditions.checkNotNull(parentComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectApi(instance, Preconditions.checkNotNull(parentComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectGson(instance, Preconditions.checkNotNull(parentComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AttentionPresenter_MembersInjector.setView(instance, AttentionViewProvider.provideInstance(attentionModule));
    AttentionPresenter_MembersInjector.setUser(instance, Preconditions.checkNotNull(parentComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    AttentionPresenter_MembersInjector.setApi(instance, Preconditions.checkNotNull(parentComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    AttentionPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(parentComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AttentionPresenter_MembersInjector.setAction(instance, createActionBar());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectActionDisplayDeps(
      ActionMenuHelper<DynamicData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(parentComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The input dialog gets its own CommentAction, separate from the presenter's, plus the fragment
   * from the FragmentHolder.
   */
  private InputBottomSheetDialogManager injectInputDialogDeps(InputBottomSheetDialogManager instance) {
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, createActionBar());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentModule));
    return instance;
  }

  /**
   * Fills the base-class fields (toast helper, Gson, auth checker) before the attention fields;
   * the presenter and action helper are created here, once per inject call.
   */
  private AttentionFragment injectFragment(AttentionFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(parentComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectGson(instance, Preconditions.checkNotNull(parentComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectLoginChecker(instance, Preconditions.checkNotNull(parentComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    AttentionFragmentInjector.injectPresenter(instance, createPresenter());
    AttentionFragmentInjector.injectActionDisplay(instance, createActionDisplay());
    AttentionFragmentInjector.injectGson(instance, Preconditions.checkNotNull(parentComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    AttentionFragmentInjector.injectInputDialog(instance, createInputDialog());
    return instance;
  }

  /**
   * Each setter rejects null at once; build() then requires all three to have been set.
   */
  public static final class Builder {
    private AttentionModule attentionModule;

    private FragmentHolder fragmentModule;

    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder setAttentionModule(AttentionModule attentionModule) {
      this.attentionModule = Preconditions.checkNotNull(attentionModule);
      return this;
    }

    public Builder setFragmentModule(FragmentHolder fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setParentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming the missing class,
     * e.g. calling build() without setFragmentModule fails on FragmentHolder.
     */
    public AttentionComponent build() {
      Preconditions.checkBuilderRequirement(attentionModule, AttentionModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new AttentionComponentImpl(attentionModule, fragmentModule, parentComponent);
    }
  }
}
