/*
 * Dagger module that hands out the fragment's view and builds a CommentAction from that view, the
 * API service and the path given at construction. createAction makes a new CommentAction on each
 * call.
 */
package com.zenmerel.zx.parttime;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.Module;
import dagger.Provides;

@Module
public class PartTimeRequest {
    private PartTimeContract.PartTimeView presenter;

    private String path;

    PartTimeRequest(@NonNull PartTimeContract.PartTimeView presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @Provides
    @NonNull
    PartTimeContract.PartTimeView getPresenter() {
        return presenter;
    }

    @Provides
    @NonNull
    CommentAction createAction(MainApi service) {
        return new CommentAction(presenter, service, path);
    }
}
