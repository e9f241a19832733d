/*
 * Holds the screen's View2 so the component can hand it to the presenter; the package-private
 * constructor keeps creation within this package.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import androidx.annotation.NonNull;

public class FindPersonViewModule {

    private FindPersonContract.View2 view;

    FindPersonViewModule(@NonNull FindPersonContract.View2 view) {
        this.view = view;
    }

    @NonNull
    FindPersonContract.View2 getView() {
        return view;
    }
}
