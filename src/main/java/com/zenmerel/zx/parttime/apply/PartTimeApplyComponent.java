/*
 * Assembles the part-time apply screen with Dagger types. A builder collects a
 * PartTimeApplyModule, a FragmentHolder and the AppComponent. inject(fragment) then fills the
 * fragment's toast helper, presenter, Gson, action menu helper and input dialog manager. App-wide
 * objects come from AppComponent and are null-checked; screen objects come from the module and the
 * holder. Every private provider method builds a fresh object on each call. As a result the
 * presenter and the dialog manager each receive their own CommentAction, both made from the same
 * module and MainApi.
 */
package com.zenmerel.zx.parttime.apply;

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
import com.zenmerel.zx.data.PartTimeData;

import dagger.internal.Preconditions;

public final class PartTimeApplyComponent implements PartTimeApplyInjector {
	private final AppComponent appComponent;
	private final PartTimeApplyModule presenterModule;
	private final FragmentHolder fragmentModule;
	
	private PartTimeApplyComponent(PartTimeApplyModule presenterModule, FragmentHolder fragmentModule, AppComponent appComponent) {
		this.appComponent = appComponent;
		this.presenterModule = presenterModule;
		this.fragmentModule = fragmentModule;
	}
	
	public static PartTimeApplyComponentBuilder builder() {
		return new PartTimeApplyComponentBuilder();
	}
	
	/**
	 * Builds a new CommentAction on every call from the module's view and path plus the app's
	 * MainApi; nothing is cached.
	 */
	private CommentAction commentAction() {
		return PartTimeApplyActionFactory.provideAction(presenterModule,
				Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
	}
	
	private PartTimeApplyPresenter presenter() {
		// Creates the presenter, then sets its view, login user, api, Gson and router through
		// PartTimeApplyPresenterInjector's static setters.
		return injectPartTimeApplyPresenter(PartTimeApplyPresenterFactory.create());
	}
	
	private ActionMenuHelper<PartTimeData> actionMenuHelper() {
		// The menu helper is created for the fragment held by FragmentHolder, then receives the
		// login user.
		return injectActionMenuHelper(ActionMenuFactory.newInstance(FragmentProvider.provideFragment(fragmentModule)));
	}
	
	private InputBottomSheetDialogManager inputBottomSheetDialogManager() {
		return injectInputBottomSheetDialogManager(InputBottomSheetDialogManager_Factory.newInstance());
	}
	
	@Override
	public void inject(PartTimeApplyFragment fragment) {
		injectPartTimeApplyFragment(fragment);
	}
	
	/**
	 * The view set here is the module's view; in PartTimeApplyFragment.init that is the fragment
	 * being injected, so the presenter talks back to the same fragment.
	 */
	private PartTimeApplyPresenter injectPartTimeApplyPresenter(PartTimeApplyPresenter presenter) {
		PartTimeApplyPresenterInjector.setView(presenter, PartTimeApplyViewFactory.provideView(presenterModule));
		PartTimeApplyPresenterInjector.setLoginUser(presenter,
				Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyPresenterInjector.setApi(presenter,
				Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyPresenterInjector.setGson(presenter,
				Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyPresenterInjector.setRouter(presenter, commentAction());
		return presenter;
	}
	
	private ActionMenuHelper<PartTimeData> injectActionMenuHelper(ActionMenuHelper<PartTimeData> helper) {
		ActionMenuInjector.injectLoginUser(helper,
				Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
		return helper;
	}
	
	private InputBottomSheetDialogManager injectInputBottomSheetDialogManager(InputBottomSheetDialogManager manager) {
		// The dialog manager gets a separate CommentAction instance from the presenter's router,
		// though both share the same view, path and MainApi.
		InputBottomSheetDialogManager_MembersInjector.injectActionHandler(manager, commentAction());
		InputBottomSheetDialogManager_MembersInjector.injectFragment(manager, FragmentProvider.provideFragment(fragmentModule));
		return manager;
	}
	
	/**
	 * Each dependency is assigned straight to a fragment field. The fragment's presenter,
	 * actionHelper and dialogManager stay null until this method returns.
	 */
	private PartTimeApplyFragment injectPartTimeApplyFragment(PartTimeApplyFragment fragment) {
		FragmentBinder.setToastHelper(fragment,
				Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyFragmentInjector.setPresenter(fragment, presenter());
		PartTimeApplyFragmentInjector.setGson(fragment,
				Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyFragmentInjector.setActionHelper(fragment, actionMenuHelper());
		PartTimeApplyFragmentInjector.setDialogManager(fragment, inputBottomSheetDialogManager());
		return fragment;
	}
	
	/**
	 * All three setters must be called with non-null values before build().
	 */
	public static final class PartTimeApplyComponentBuilder {
		private PartTimeApplyModule presenterModule;
		private FragmentHolder fragmentModule;
		private AppComponent appComponent;
		
		private PartTimeApplyComponentBuilder() {
		}
		
		public PartTimeApplyComponentBuilder setPresenterModule(PartTimeApplyModule module) {
			// checkNotNull rejects null at once, so a bad value is reported at the setter rather
			// than at build.
			this.presenterModule = Preconditions.checkNotNull(module);
			return this;
		}
		
		public PartTimeApplyComponentBuilder setFragmentModule(FragmentHolder holder) {
			this.fragmentModule = Preconditions.checkNotNull(holder);
			return this;
		}
		
		public PartTimeApplyComponentBuilder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		public PartTimeApplyInjector build() {
			// checkBuilderRequirement throws IllegalStateException naming the class if its setter
			// was never called.
			Preconditions.checkBuilderRequirement(this.presenterModule, PartTimeApplyModule.class);
			Preconditions.checkBuilderRequirement(this.fragmentModule, FragmentHolder.class);
			Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
			return new PartTimeApplyComponent(
					this.presenterModule,
					this.fragmentModule,
					this.appComponent
			);
		}
	}
}
