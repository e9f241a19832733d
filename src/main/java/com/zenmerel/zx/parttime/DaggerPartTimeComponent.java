/*
 * Wires a PartTimeFragment's dependencies using Dagger's Preconditions helpers. The Builder
 * collects three required inputs (the part-time request module, the fragment holder and the app
 * component), and build() rejects any that was not set. inject() passes the fragment to
 * injectPartTime, which fills its fields one by one. Nothing is cached: each provide method builds
 * new objects on every call. So the presenter and the dialog manager each receive their own
 * CommentAction. Every value taken from AppComponent is null-checked at the point where it is
 * used.
 */
package com.zenmerel.zx.parttime;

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
import com.zenmerel.zx.data.PartTimeData;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerPartTimeComponent implements PartTimeComponent {
  private final AppComponent appComponent;

  private final PartTimeRequest partTimeModule;

  private final FragmentHolder actionModule;

  private DaggerPartTimeComponent(PartTimeRequest partTimeModuleParam,
      FragmentHolder actionModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.partTimeModule = partTimeModuleParam;
    this.actionModule = actionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CommentAction from the part-time module and the main API on each call. It is
   * called from both injectFragment and injectDialogManager, so those two objects never share an
   * instance.
   */
  private CommentAction provideActionBinder() {
    return PartTimeActionFactory.proxyCreateAction(partTimeModule, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a bare presenter and fills its members through injectFragment before returning it.
   */
  private PartTimePresenter providePartTimeInjector() {
    return injectFragment(PartTimePresenterFactory.createPartTimePresenter());
  }

  /**
   * The helper is built for the fragment that actionModule holds, and then gets the login user
   * injected.
   */
  private ActionMenuHelper<PartTimeData> provideListProvider() {
    return injectActionMenu(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(actionModule)));
  }

  private InputBottomSheetDialogManager provideInputDialogManager() {
    return injectDialogManager(InputBottomSheetDialogManager_Factory.create());
  }

  /**
   * Each call builds a fresh presenter, action menu helper and dialog manager for the fragment.
   */
  @Override
  public void inject(PartTimeFragment fragment) {
    injectPartTime(fragment);
  }

  /**
   * Fills the presenter's view, Gson, login user, action and main API service. A null from
   * AppComponent throws NullPointerException with the message shown.
   */
  private PartTimePresenter injectFragment(PartTimePresenter instance) {
    PartTimePresenterMembersInjector.injectView(instance, PartTimeViewFactory.proxyGetPresenter(partTimeModule));
    PartTimePresenterMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PartTimePresenterMembersInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    PartTimePresenterMembersInjector.injectAction(instance, provideActionBinder());
    PartTimePresenterMembersInjector.injectService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ActionMenuHelper<PartTimeData> injectActionMenu(ActionMenuHelper<PartTimeData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectDialogManager(
      InputBottomSheetDialogManager instance) {
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, provideActionBinder());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(actionModule));
    return instance;
  }

  /**
   * Sets the toast helper, presenter, Gson, action menu helper, dialog manager and login
   * checker on the fragment.
   */
  private PartTimeFragment injectPartTime(PartTimeFragment instance) {
    // Sets the toast helper through FragmentBinder before any of the part-time specific members.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    PartTimeFragmentMembersInjector.injectPresenter(instance, providePartTimeInjector());
    PartTimeFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PartTimeFragmentMembersInjector.injectItemAction(instance, provideListProvider());
    PartTimeFragmentMembersInjector.injectInputDialogManager(instance, provideInputDialogManager());
    PartTimeFragmentMembersInjector.injectLoginChecker(instance, Preconditions.checkNotNull(appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All three setters must be called before build(). Each setter throws NullPointerException when
   * given null.
   */
  public static final class Builder {
    private PartTimeRequest partTimeModule;

    private FragmentHolder actionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPartTimeModule(PartTimeRequest partTimeModule) {
      this.partTimeModule = Preconditions.checkNotNull(partTimeModule);
      return this;
    }

    public Builder setActionModule(FragmentHolder actionModule) {
      this.actionModule = Preconditions.checkNotNull(actionModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the first input that was left
     * unset.
     */
    public PartTimeComponent build() {
      Preconditions.checkBuilderRequirement(partTimeModule, PartTimeRequest.class);
      Preconditions.checkBuilderRequirement(actionModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPartTimeComponent(partTimeModule, actionModule, appComponent);
    }
  }
}
