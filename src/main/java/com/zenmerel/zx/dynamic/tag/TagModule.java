/*
 * Holds the fragment that acts as the tag view and the target id for comment actions. provideView
 * returns that view unchanged, and provideAction builds a new CommentAction on every call from the
 * view, the supplied API and the target id.
 */
package com.zenmerel.zx.dynamic.tag;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class TagModule {
    private TagContract.View view;
    private String targetId;

    TagModule(@NonNull TagContract.View view, String targetId) {
        this.view = view;
        this.targetId = targetId;
    }

    @NonNull
    TagContract.View provideView() { return view; }

    @NonNull
    CommentAction provideAction(MainApi api) {
        // A new instance on each call, so two callers never share one CommentAction.
        return new CommentAction(view, api, targetId);
    }
}
