/*
 * Holds the attention view and the loading tag and hands them out: getView returns the view, and
 * each createAction call builds a new CommentAction from both plus the given MainApi.
 */
package com.zenmerel.zx.dynamic.attention;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class AttentionModule {
    private AttentionContract.AttentionView view;
    private String loadingTag;

    AttentionModule(@NonNull AttentionContract.AttentionView view, String tag) {
        this.view = view;
        loadingTag = tag;
    }

    @NonNull
    AttentionContract.AttentionView getView() {
        return view;
    }

    @NonNull
    CommentAction createAction(MainApi api) {
        return new CommentAction(view, api, loadingTag);
    }
}
