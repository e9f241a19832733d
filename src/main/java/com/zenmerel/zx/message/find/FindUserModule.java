/*
 * Holds the view instance that FindUserViewProvider hands to the presenter; FindUserFragment
 * passes itself in.
 */
package com.zenmerel.zx.message.find;

import androidx.annotation.NonNull;

public class FindUserModule {
    private FindUserContract.FindUserView view;

    FindUserModule(@NonNull FindUserContract.FindUserView view) {
        this.view = view;
    }

    @NonNull
    FindUserContract.FindUserView getView() {
        return view;
    }
}
