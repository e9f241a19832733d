/*
 * Holds the view passed in at construction and returns it as the view the presenter talks to.
 */
package com.zenmerel.zx.me.relation;

import androidx.annotation.NonNull;

public class RelationModule {
    private RelationContract.View2 view;

    RelationModule(@NonNull RelationContract.View2 view) {
        this.view = view;
    }

    @NonNull
    RelationContract.View2 getView() {
        return view;
    }
}
