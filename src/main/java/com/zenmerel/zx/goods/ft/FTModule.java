/*
 * Holds the FTContract.View2 that FTModule_ProvideViewFactory hands to the presenter. In this code
 * it is the FTFragment.
 */
package com.zenmerel.zx.goods.ft;

import androidx.annotation.NonNull;

public class FTModule {
    private FTContract.View2 view;

    FTModule(@NonNull FTContract.View2 view) {

        this.view = view;
    }

    @NonNull
    FTContract.View2 getView() {
        return view;
    }
}
