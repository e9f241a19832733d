package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import a.a.b_2;
import javax.a.a_2;

public final class LlrvPresenterProvider implements b_2<LlrvPresenter> {
	private a_2<LlrvContract.ListView> viewProvider;

	@Override
	public LlrvPresenter b() {
		return providePresenter();
	}

	public LlrvPresenter providePresenter() {
		LlrvPresenter instance = newPresenter();
		ViewSetter.setView(instance, viewProvider.b());
		return instance;
	}

	/**
	 * Returns a presenter without a view. Set one through ViewSetter before calling any load
	 * method.
	 */
	public static LlrvPresenter newPresenter() {
		return new LlrvPresenter();
	}
}
