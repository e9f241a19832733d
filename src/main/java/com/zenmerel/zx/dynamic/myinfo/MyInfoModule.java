/*
 * Holds the profile view and a tag and turns them into injected objects. getView returns the view,
 * and each createActionHandler call builds a new CommentAction bound to that view, the given API
 * and the tag.
 */
package com.zenmerel.zx.dynamic.myinfo;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class MyInfoModule {

    private MyInfoContract.MyInfoView view;
    private String tag;
    
    MyInfoModule(@NonNull MyInfoContract.MyInfoView view, String tag) {
        this.view = view;
        this.tag = tag;
    }
    
    @NonNull
    MyInfoContract.MyInfoView getView() {
        return view;
    }
    
    @NonNull
    CommentAction createActionHandler(MainApi apiService) {
        return new CommentAction(view, apiService, tag);
    }
}
