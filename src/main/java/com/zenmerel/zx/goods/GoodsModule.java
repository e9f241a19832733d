/*
 * Holds the goods view and endpoint path that the goods component supplies. It returns the view as
 * given, and each createAction call builds a new CommentAction bound to that view, the given api
 * and the path.
 */
package com.zenmerel.zx.goods;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public class GoodsModule {
    private GoodsContract.GoodsView view;
    private String url;

    GoodsModule(@NonNull GoodsContract.GoodsView view,
                String url
    ) {
        this.view = view;
        this.url = url;
    }

    @NonNull
    GoodsContract.GoodsView getView() {
        return this.view;
    }

    @NonNull
    CommentAction createAction(
            MainApi api
    ) {
        return new CommentAction(view, api, url);
    }
}
