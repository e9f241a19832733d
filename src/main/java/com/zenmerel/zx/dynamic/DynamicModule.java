/*
 * Holds the view and the path string for one fragment and supplies them to injection: the view as
 * is, and a new CommentAction on each call built from both plus the given API.
 */
package com.zenmerel.zx.dynamic;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class DynamicModule {
    private DynamicContract.DynamicView view;
    private String url;

    DynamicModule(@NonNull DynamicContract.DynamicView view, String url) {
        this.view = view;
        this.url = url;
    }

    @NonNull
    DynamicContract.DynamicView getView() {
        return view;
    }

    @NonNull
    CommentAction createAction(MainApi api) {
        return new CommentAction(view, api, url);
    }
}
