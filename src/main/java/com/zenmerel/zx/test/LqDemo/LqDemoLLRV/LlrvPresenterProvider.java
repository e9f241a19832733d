/*
 * Factory for LlrvPresenter: get builds a new presenter and sets its view from viewProvider.
 * LlrvComponent uses only the static newPresenter.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LlrvPresenterProvider implements Factory<LlrvPresenter> {
	private Provider<LlrvContract.ListView> viewProvider;

	@Override
	public LlrvPresenter get() {
		return providePresenter();
	}

	public LlrvPresenter providePresenter() {
		LlrvPresenter instance = newPresenter();
		ViewSetter.setView(instance, viewProvider.get());
		return instance;
	}

	public static LlrvPresenter newPresenter() {
		return new LlrvPresenter();
	}
}
