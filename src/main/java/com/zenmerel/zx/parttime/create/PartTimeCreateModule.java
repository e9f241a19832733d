/*
 * Holds the View2 that DaggerPartTimeCreateComponent passes to the create presenter;
 * PartTimeCreateFragment.init passes in the fragment itself.
 */
package com.zenmerel.zx.parttime.create;

import androidx.annotation.NonNull;

public class PartTimeCreateModule {
    private PartTimeCreateContract.View2 view;

    PartTimeCreateModule(@NonNull PartTimeCreateContract.View2 view) {
        this.view = view;
    }

    @NonNull
    PartTimeCreateContract.View2 getView() {
        return view;
    }
}
