/*
 * Holds the detail view and the API endpoint path. ViewFactory exposes the view, and every
 * CommentAction made here is bound to both the view and the endpoint.
 */
package com.zenmerel.zx.parttime.detail;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class PartTimeDetailModule {
    private PartTimeDetailContract.View2 view;
    private String endpoint;

    PartTimeDetailModule(@NonNull PartTimeDetailContract.View2 view, String endpoint) {
        this.view = view;
        this.endpoint = endpoint;
    }

    @NonNull
    PartTimeDetailContract.View2 getView() {
        return view;
    }

    @NonNull
    CommentAction provideInteractionPresenter(MainApi service) {
        // Creates a new CommentAction on each call.
        return new CommentAction(view, service, endpoint);
    }

}
