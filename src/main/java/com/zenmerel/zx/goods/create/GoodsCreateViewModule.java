/*
 * Holds the create-screen view passed at construction and hands it back to GoodsCreateViewProvider
 * when a presenter is wired.
 */
package com.zenmerel.zx.goods.create;

import androidx.annotation.NonNull;

public class GoodsCreateViewModule {

    private GoodsCreateContract.GoodsCreateView view;

    GoodsCreateViewModule(@NonNull GoodsCreateContract.GoodsCreateView view) {
        this.view = view;
    }

    @NonNull
    GoodsCreateContract.GoodsCreateView getView() {
        return view;
    }
}
