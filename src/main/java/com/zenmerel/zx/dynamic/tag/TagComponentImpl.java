/*
 * Wires a TagListFragment to its dependencies. Builder collects the tag module, the fragment
 * holder and the app component, and build refuses to continue unless all three are set. inject
 * then creates a new presenter, action menu helper and input dialog and writes them into the
 * fragment together with app-wide services. Every AppComponent lookup passes through checkNotNull,
 * so a null from the app component throws at once instead of leaving an empty field. Nothing is
 * cached: each create method returns a new object on every call.
 */
package com.zenmerel.zx.dynamic.tag;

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

public final class TagComponentImpl implements TagComponent {
  /**
   * The three sources set once by build; every dependency is derived from them on demand.
   */
  private final AppComponent appComponent;

  private final TagModule tagModule;

  private final FragmentHolder fragmentHolder;

  private TagComponentImpl(TagModule tagModuleParam, FragmentHolder fragmentHolderParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.tagModule = tagModuleParam;
    this.fragmentHolder = fragmentHolderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a CommentAction from the module's view and target id plus the app's MainApi. It is
   * called once for the presenter and once for the input dialog, so those two hold separate
   * instances.
   */
  private CommentAction createActionBar() {
    return TagModule_ProvideActionFactory.provideAction(tagModule, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Starts from a presenter with nothing set and fills it in injectPresenterDeps.
   */
  private TagListPresenter createPresenter() {
    return injectPresenterDeps(TagListPresenter_Factory.create());
  }

  private ActionMenuHelper<DynamicData> createActionDisplay() {
    // The action menu is created for the fragment held by fragmentHolder, then given the login
    // user.
    return injectActionDisplayDeps(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentHolder)));
  }

  private InputBottomSheetDialogManager createInputDialog() {
    return injectInputDialogDeps(InputBottomSheetDialogManager_Factory.create());
  }

  @Override
  public void inject(TagListFragment fragment) {
    // Injects in place; the fragment returned by injectFragment is not needed.
    injectFragment(fragment);
  }

  /**
   * Fills the base-class fields first and then the subclass fields. The view comes from TagModule,
   * which holds the fragment that built this component, so the presenter reports back to that same
   * fragment.
   */
  private TagListPresenter injectPresenterDeps(TagListPresenter instance) {
    DynamicPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    DynamicPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    TagListPresenter_MembersInjector.setView(instance, TagModule_ProvideViewFactory.provideView(tagModule));
    TagListPresenter_MembersInjector.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    TagListPresenter_MembersInjector.setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    TagListPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    TagListPresenter_MembersInjector.setAction(instance, createActionBar());
    return instance;
  }

  private ActionMenuHelper<DynamicData> injectActionDisplayDeps(
      ActionMenuHelper<DynamicData> instance) {
    // The login user is the only dependency this helper receives here.
    ActionMenuInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InputBottomSheetDialogManager injectInputDialogDeps(
      InputBottomSheetDialogManager instance) {
    // The dialog gets its own CommentAction and the fragment it is shown from.
    InputBottomSheetDialogManager_MembersInjector.injectActionHandler(instance, createActionBar());
    InputBottomSheetDialogManager_MembersInjector.injectFragment(instance, FragmentProvider.provideFragment(fragmentHolder));
    return instance;
  }

  /**
   * Writes the base-class fields (toast helper, Gson, login checker) first, then the tag-screen
   * fields. The presenter is built inside this call, so each inject produces a fresh presenter.
   */
  private TagListFragment injectFragment(TagListFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicFragmentInjector.injectLoginChecker(instance, Preconditions.checkNotNull(appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    TagFragmentInjector.injectPresenter(instance, createPresenter());
    TagFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    TagFragmentInjector.injectActionHelper(instance, createActionDisplay());
    TagFragmentInjector.injectInputDialog(instance, createInputDialog());
    return instance;
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately, and build rejects
   * any input that was never set.
   */
  public static final class Builder {
    private TagModule tagModule;

    private FragmentHolder fragmentHolder;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tagModule(TagModule tagModule) {
      this.tagModule = Preconditions.checkNotNull(tagModule);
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
     * The inputs are checked in order: tag module, then fragment holder, then app component. For
     * example, a builder given only appComponent and tagModule fails at the fragment-holder check.
     */
    public TagComponent build() {
      Preconditions.checkBuilderRequirement(tagModule, TagModule.class);
      Preconditions.checkBuilderRequirement(fragmentHolder, FragmentHolder.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TagComponentImpl(tagModule, fragmentHolder, appComponent);
    }
  }
}
