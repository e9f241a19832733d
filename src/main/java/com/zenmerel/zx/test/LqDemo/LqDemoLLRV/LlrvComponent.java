/*
 * Dependency container for the list demo, holding an LlrvViewModule and an AppComponent. On
 * inject, it gives the fragment the app component's toast helper and a new presenter whose view
 * comes from the module. Builder.build throws unless both parts were set. Each inject call creates
 * a fresh LlrvPresenter, so injecting twice replaces the fragment's presenter.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import dagger.internal.Preconditions;
import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

public final class LlrvComponent implements FragmentInjector {
	private final LlrvViewModule module;

	private final AppComponent appComponent;

	private LlrvComponent(LlrvViewModule module, AppComponent appComponent) {
		this.appComponent = appComponent;
		this.module = module;
	}

	public static Builder builder() {
		return new Builder();
	}


	private LlrvPresenter providePresenter() {
		// The presenter is created bare and then gets its view from module, which
		// LqLLRVFragment.init fills with the fragment itself.
		return injectPresenter(LlrvPresenterProvider.newPresenter());
	}

	@Override
	public void inject(LqLLRVFragment fragment) {
		injectFragment(fragment);
	}

	private LlrvPresenter injectPresenter(LlrvPresenter instance) {
		ViewSetter.setView(instance, LlrvViewProvider.provideViewFrom(module));
		return instance;
	}

	private LqLLRVFragment injectFragment(LqLLRVFragment instance) {
		// checkNotNull turns a null toast helper into an immediate NullPointerException carrying
		// this message, instead of a failure later on.
		FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
		PresenterSetter.setPresenter(instance, providePresenter());
		return instance;
	}

	public static final class Builder {
		private LlrvViewModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		public Builder setModule(LlrvViewModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public FragmentInjector build() {
			Preconditions.checkBuilderRequirement(module, LlrvViewModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new LlrvComponent(module, appComponent);
		}
	}
}
