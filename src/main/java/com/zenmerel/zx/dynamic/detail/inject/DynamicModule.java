/*
 * Holds the view and a uuid for one screen and hands them to the component: the view as it is, and
 * both together inside a new CommentAction on each createAction call.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class DynamicModule {
    private  DynamicContract.View2 view;
    private String uuid;

    DynamicModule(@NonNull DynamicContract.View2 view, String uuid){
        this.view = view;
        this.uuid = uuid;
    }

    @NonNull
    DynamicContract.View2 getView() {
        return view;
    }

    @NonNull
    CommentAction createAction(MainApi apiService){
        return new CommentAction(view, apiService, uuid);
    }
}
