/*
 * Holds the fragment as its contract view so the component can pass it to the presenter.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import androidx.annotation.NonNull;

public class FindClubModule {

    private FindClubContract.View2 view;

    FindClubModule(@NonNull FindClubContract.View2 view) {
        this.view = view;
    }

    @NonNull
    FindClubContract.View2 getView() {
        return this.view;
    }
}
