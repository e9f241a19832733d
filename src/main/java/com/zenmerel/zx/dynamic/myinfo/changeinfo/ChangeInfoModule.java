/*
 * Holds the fragment view given at construction and hands it back through getView for dependency
 * injection.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import androidx.annotation.NonNull;

public class ChangeInfoModule {

    private ChangeInfoContract.View2 view;

    ChangeInfoModule(@NonNull ChangeInfoContract.View2 view) {
        this.view = view;
    }

    @NonNull
    ChangeInfoContract.View2 getView() {
        return this.view;
    }
}
