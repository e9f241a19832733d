package com.zenmerel.zx.parttime.apply;

import com.telladex.xm.qmui.BaseFragmentInjector;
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

/**
 * Builds this screen's dependencies from AppComponent and the two modules. Each private provider
 * method creates a new instance on every call.
 */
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
	 * Each call creates a new CommentAction. The presenter and the dialog manager therefore get
	 * separate instances, both using the same view and path.
	 */
	private CommentAction commentAction() {
		return PartTimeApplyActionFactory.provideAction(presenterModule,
				Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
	}
	
	private PartTimeApplyPresenter presenter() {
		return injectPartTimeApplyPresenter(PartTimeApplyPresenter_Factory.newInstance());
	}
	
	private ActionMenuHelper<PartTimeData> actionMenuHelper() {
		return injectActionMenuHelper(ActionMenuFactory.newInstance(FragmentProvider.provide(fragmentModule)));
	}
	
	private InputBottomSheetDialogManager inputBottomSheetDialogManager() {
		return injectInputBottomSheetDialogManager(InputBottomSheetDialogManager_Factory.newInstance());
	}
	
	@Override
	public void inject(PartTimeApplyFragment fragment) {
		injectPartTimeApplyFragment(fragment);
	}
	
	private PartTimeApplyPresenter injectPartTimeApplyPresenter(PartTimeApplyPresenter presenter) {
		// The injected view is the fragment that was passed to PartTimeApplyModule.
		PartTimeApplyPresenter_MembersInjector.injectView(presenter, PartTimeApplyViewFactory.provideView(presenterModule));
		PartTimeApplyPresenter_MembersInjector.injectLoginUser(presenter,
				Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyPresenter_MembersInjector.injectApi(presenter,
				Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyPresenter_MembersInjector.injectGson(presenter,
				Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyPresenter_MembersInjector.injectRouter(presenter, commentAction());
		return presenter;
	}
	
	private ActionMenuHelper<PartTimeData> injectActionMenuHelper(ActionMenuHelper<PartTimeData> helper) {
		ActionMenuInjector.injectLoginUser(helper,
				Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
		return helper;
	}
	
	private InputBottomSheetDialogManager injectInputBottomSheetDialogManager(InputBottomSheetDialogManager manager) {
		InputBottomSheetDialogManager_MembersInjector.injectAction(manager, commentAction());
		InputBottomSheetDialogManager_MembersInjector.injectFragment(manager, FragmentProvider.provide(fragmentModule));
		return manager;
	}
	
	/**
	 * Order of injection: base dependency, presenter, gson, action helper, then dialog manager.
	 * Any AppComponent accessor that returns null throws NullPointerException with the given
	 * message.
	 */
	private PartTimeApplyFragment injectPartTimeApplyFragment(PartTimeApplyFragment fragment) {
		BaseFragmentInjector.injectDependency(fragment,
				Preconditions.checkNotNull(appComponent.fragmentDependency(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyFragmentInjector.setPresenter(fragment, presenter());
		PartTimeApplyFragmentInjector.setGson(fragment,
				Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
		PartTimeApplyFragmentInjector.setActionHelper(fragment, actionMenuHelper());
		PartTimeApplyFragmentInjector.setDialogManager(fragment, inputBottomSheetDialogManager());
		return fragment;
	}
	
	public static final class PartTimeApplyComponentBuilder {
		private PartTimeApplyModule presenterModule;
		private FragmentHolder fragmentModule;
		private AppComponent appComponent;
		
		private PartTimeApplyComponentBuilder() {
		}
		
		public PartTimeApplyComponentBuilder setPresenterModule(PartTimeApplyModule module) {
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
		
		/**
		 * Each setter rejects null at once. build throws IllegalStateException if any of the three
		 * setters was never called.
		 */
		public PartTimeApplyInjector build() {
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
