/*
 * Holds the view given at construction and returns it to PublishViewFactory, which throws if that
 * view is null.
 */
package com.zenmerel.zx.me.publish;

import androidx.annotation.NonNull;

public class PublishModule {
    private PublishContract.PublishView view;

    PublishModule(@NonNull PublishContract.PublishView view) {
        this.view = view;
    }

    @NonNull
    PublishContract.PublishView getView() {
        return view;
    }
}
