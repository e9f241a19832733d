/*
 * Wires the lost-and-found detail screen from an LFDetailModule, a FragmentHolder and an
 * AppComponent. It builds a presenter, an action-menu helper and a bottom-sheet input manager and
 * sets them on the fragment along with Gson and the toast helper. Each of these is created anew
 * per inject. actionExecutor runs once for the presenter and once more for the dialog manager. The
 * FragmentHolder is the only source of the fragment that the helper and the dialog manager act on.
 */
package com.zenmerel.zx.lostandfound.detail;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.FragmentProvider;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.InputBottomSheetDialogManager_Factory;
import com.zenmerel.zx.common.InputBottomSheetDialogManager_MembersInjector;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.ActionMenuFactory;
import com.zenmerel.zx.common.action.ActionMenuInjector;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentFragmentInjector;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LostAndFoundData;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerLFDetailFragmentComponent implements LFDetailFragmentInjector {
    private final AppComponent appComponent;
    private final LFDetailModule module;
    private final FragmentHolder fragmentHolder;

    private DaggerLFDetailFragmentComponent(LFDetailModule module, FragmentHolder fragmentHolder, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
        this.fragmentHolder = fragmentHolder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: each call asks LFDetailActionFactory again with the module and the main API, so
     * the presenter and the dialog manager each get the result of their own call.
     */
    private CommentAction actionExecutor() {
        return LFDetailActionFactory.provideAction(module, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New presenter each time; only injectFragment calls this, once per inject.
     */
    private LFDetailPresenter presenter() {
        return injectPresenter(LFDetailPresenterFactory.newInstance());
    }

    /**
     * The helper is built around the fragment taken from the holder, and only its login user is
     * set afterwards.
     */
    private ActionMenuHelper<LostAndFoundData> actionMenuHelper() {
        return injectActionMenuHelper(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentHolder)));
    }

    /**
     * The action handler and the fragment are set after construction, so the manager has neither
     * while its constructor runs.
     */
    private InputBottomSheetDialogManager dialogManager() {
        return injectDialogManager(InputBottomSheetDialogManager_Factory.newInstance());
    }

    @Override
    public void inject(LFDetailFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Sets the CommentPresenter base fields first, then this presenter's own view, user, API, Gson
     * and action. The view comes from the module, so it is the fragment that init passed to
     * LFDetailModule.
     */
    private LFDetailPresenter injectPresenter(LFDetailPresenter presenter) {
        CommentPresenterInjector.injectUser(presenter, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        CommentPresenterInjector.injectService(presenter, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        CommentPresenterInjector.injectGson(presenter, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LFDetailPresenterInjector.injectView(presenter, LFDetailViewFactory.provideView(module));
        LFDetailPresenterInjector.injectUser(presenter, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        LFDetailPresenterInjector.injectApi(presenter, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        LFDetailPresenterInjector.injectGson(presenter, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LFDetailPresenterInjector.injectAction(presenter, actionExecutor());
        return presenter;
    }

    private ActionMenuHelper<LostAndFoundData> injectActionMenuHelper(ActionMenuHelper<LostAndFoundData> helper) {
        ActionMenuInjector.injectLoginUser(helper, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        return helper;
    }

    private InputBottomSheetDialogManager injectDialogManager(InputBottomSheetDialogManager manager) {
        // The manager gets its action through actionExecutor, a separate call from the one made
        // for the presenter's action.
        InputBottomSheetDialogManager_MembersInjector.injectActionHandler(manager, actionExecutor());
        InputBottomSheetDialogManager_MembersInjector.injectFragment(manager, FragmentProvider.provideFragment(fragmentHolder));
        return manager;
    }

    /**
     * Toast helper first, then the comment base gson, then this fragment's own fields. All of
     * them are set eagerly before init() returns.
     */
    private LFDetailFragment injectFragment(LFDetailFragment fragment) {
        FragmentBinder.setToastHelper(fragment, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        CommentFragmentInjector.injectGson(fragment, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LFDetailFragmentInjector2.injectPresenter(fragment, presenter());
        LFDetailFragmentInjector2.injectListener(fragment, actionMenuHelper());
        LFDetailFragmentInjector2.injectGson(fragment, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LFDetailFragmentInjector2.injectInputDialogManager(fragment, dialogManager());
        return fragment;
    }

    public static final class Builder {
        private LFDetailModule module;
        private FragmentHolder fragmentArgs;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setModule(LFDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setFragmentArgs(FragmentHolder fragmentArgs) {
            this.fragmentArgs = Preconditions.checkNotNull(fragmentArgs);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * All three setters are required; a missing one makes build throw IllegalStateException
         * naming that class.
         */
        public LFDetailFragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, LFDetailModule.class);
            Preconditions.checkBuilderRequirement(fragmentArgs, FragmentHolder.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLFDetailFragmentComponent(module, fragmentArgs, appComponent);
        }
    }
}
