/*
 * Keeps the detail presenter contract, which FTDetailFragment passes as itself, together with the
 * path. It builds a new CommentAction from them for each MainApi given.
 */
package com.zenmerel.zx.goods.detail;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class FTDetailModule {

    private FTDetailContract.FTDetailPresenter presenter;

    private String path;

    FTDetailModule(@NonNull FTDetailContract.FTDetailPresenter presenter,String path) {
        this.presenter = presenter;
        this.path = path;
    }

    @NonNull
    FTDetailContract.FTDetailPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    CommentAction createAction(MainApi service) {
        return new CommentAction(presenter, service,path);
    }

}
