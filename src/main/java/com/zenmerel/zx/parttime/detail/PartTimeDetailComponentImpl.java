/*
 * Wires every dependency of PartTimeDetailFragment by hand from three inputs: a
 * PartTimeDetailModule holding the view and endpoint, a FragmentHolder for the fragment, and the
 * app-wide AppComponent. The Builder collects and checks those inputs, build() creates the
 * component, and inject() fills the fragment. Filling the fragment builds a fresh presenter,
 * action menu and input manager, and the inject* helpers set each one's fields. Nothing is cached,
 * so each provideInteractionAction call makes a new CommentAction, and the presenter and input
 * manager hold different instances. Every value taken from AppComponent is null-checked, and a
 * null throws.
 */
package com.zenmerel.zx.parttime.detail;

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
import com.zenmerel.zx.data.PartTimeData;

import dagger.internal.Preconditions;

public final class PartTimeDetailComponentImpl implements PartTimeDetailComponent {
  private final PartTimeDetailModule module;

  private final FragmentHolder fragmentModule;

  private final AppComponent appComponent;

  /**
   * Private: instances come only from Builder.build(), which has already checked all three
   * arguments.
   */
  private PartTimeDetailComponentImpl(PartTimeDetailModule partTimeModuleParam,
      FragmentHolder commonModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.module = partTimeModuleParam;
    this.fragmentModule = commonModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PartTimeDetailFragment fragment) {
    injectFragment(fragment);
  }

  private CommentAction provideInteractionAction() {
    // Fetches MainApi from AppComponent on each call and passes it to the module through
    // ActionFactory, so the action is bound to the module's view and endpoint.
    return ActionFactory.provideInteractionPresenter(module, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private PartTimeDetailPresenter providePresenter() {
    // create() returns a presenter with no fields set, and injectPresenter fills them, so nothing
    // may use the presenter before this returns.
    return injectPresenter(PartTimeDetailPresenterFactory.create());
  }

  private ActionMenuHelper<PartTimeData> provideActionMenu() {
    // The menu is built for the fragment held by the FragmentHolder and then given the login user.
    return injectActionMenu(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule)));
  }

  private InputBottomSheetDialogManager provideInputManager() {
    return injectInputManager(InputBottomSheetDialogManager_Factory.create());
  }

  /**
   * Sets the CommentPresenter base fields (user, service, gson) first, then this presenter's own
   * copies. The view comes from the module, which holds the fragment that init() passed in.
   */
  private PartTimeDetailPresenter injectPresenter(PartTimeDetailPresenter instance) {
    CommentPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    CommentPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PresenterFieldSetter.setView(instance, ViewFactory.provideView(module));
    PresenterFieldSetter.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    PresenterFieldSetter.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    PresenterFieldSetter.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // A new CommentAction, separate from the one later given to the input manager.
    PresenterFieldSetter.setInteractionPresenter(instance, provideInteractionAction());
    return instance;
  }

  private ActionMenuHelper<PartTimeData> injectActionMenu(ActionMenuHelper<PartTimeData> instance) {
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectInputManager(InputBottomSheetDialogManager instance) {
    // The input manager gets its own CommentAction from the same module and endpoint, plus the
    // fragment from the FragmentHolder.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, provideInteractionAction());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentModule));
    return instance;
  }

  private PartTimeDetailFragment injectFragment(PartTimeDetailFragment instance) {
    // Each provide* call below builds new objects, so calling inject again replaces the presenter,
    // menu and input manager.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    CommentFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    FragmentFieldSetter.setPresenter(instance, providePresenter());
    FragmentFieldSetter.setActionMenu(instance, provideActionMenu());
    FragmentFieldSetter.setInputManager(instance, provideInputManager());
    FragmentFieldSetter.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once, and build() throws
   * IllegalStateException if any input was never set.
   */
  public static final class Builder {
    private PartTimeDetailModule partTimeModule;

    private FragmentHolder commonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder partTimeModule(PartTimeDetailModule partTimeModule) {
      this.partTimeModule = Preconditions.checkNotNull(partTimeModule);
      return this;
    }

    public Builder commonModule(FragmentHolder commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PartTimeDetailComponent build() {
      Preconditions.checkBuilderRequirement(partTimeModule, PartTimeDetailModule.class);
      Preconditions.checkBuilderRequirement(commonModule, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PartTimeDetailComponentImpl(partTimeModule, commonModule, appComponent);
    }
  }
}
