/*
 * Holds the view that the search component hands to its presenter; getView returns it unchanged
 * for the view provider.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import androidx.annotation.NonNull;

public class ConditionsSearchViewModule {
    private ConditionsSearchContract.View2 view;

    ConditionsSearchViewModule(@NonNull ConditionsSearchContract.View2 view) {
        this.view = view;
    }

    @NonNull
    ConditionsSearchContract.View2 getView() {
        return this.view;
    }

}
