/*
 * Holds the list view the fragment passes in, so LlrvViewProvider can hand it on to the presenter.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import androidx.annotation.NonNull;

public class LlrvViewModule {
	private LlrvContract.ListView view;

	LlrvViewModule(@NonNull LlrvContract.ListView view) {
		this.view = view;
	}

	@NonNull
	LlrvContract.ListView getView() {
		return this.view;
	}

}
