/*
 * Holds the IndexView that the index component hands to its presenter. IndexViewProvider reads it
 * through getView.
 */
package com.zenmerel.zx.home.Index;

import androidx.annotation.NonNull;

public class IndexViewModule {

    private IndexContract.IndexView view;

    IndexViewModule(@NonNull IndexContract.IndexView view) {
        this.view = view;
    }

    @NonNull
    IndexContract.IndexView getView() {
        return view;
    }
}
