/*
 * Holds the screen's view and action path, which the component reads to give the presenter its
 * view and to build CommentActions.
 */
package com.zenmerel.zx.parttime.apply;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class PartTimeApplyModule {
	
	private PartTimeApplyContract.PartTimeApplyView view;
	private String path;
	
	PartTimeApplyModule(@NonNull PartTimeApplyContract.PartTimeApplyView view, String path) {
		this.view = view;
		this.path = path;
	}
	
	@NonNull
	PartTimeApplyContract.PartTimeApplyView getView() {
		return view;
	}
	
	@NonNull
	CommentAction createAction(MainApi service) {
		// Each call builds a new CommentAction on the same view and path, so every caller gets its
		// own instance.
		return new CommentAction(view, service, this.path);
	}
}
