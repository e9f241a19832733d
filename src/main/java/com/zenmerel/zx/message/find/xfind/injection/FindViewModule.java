/*
 * Holds the view passed at construction and hands it to ViewFactory.provideView during presenter
 * injection.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import androidx.annotation.NonNull;

public class FindViewModule {
    private FindContract.FindView view;

    FindViewModule(@NonNull FindContract.FindView view) {
        this.view = view;
    }

    @NonNull
    FindContract.FindView getView() {
        return view;
    }
}
