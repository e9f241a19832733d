/*
 * Holds the view given at construction and returns it to CollectionViewFactory, which throws if
 * that view is null.
 */
package com.zenmerel.zx.me.collection;

import androidx.annotation.NonNull;

public class CollectionModule {
    private CollectionContract.CollectionView view;

    CollectionModule(@NonNull CollectionContract.CollectionView view) {
        this.view = view;
    }

    @NonNull
    CollectionContract.CollectionView getView() {
        return view;
    }
}
