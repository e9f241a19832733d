/*
 * Carries the search view handed to the component. MaterialSearchViewFactory reads it through
 * getView whenever a presenter is built.
 */
package com.zenmerel.zx.material.search;

import androidx.annotation.NonNull;

public class MaterialSearchModule {
    private MaterialSearchContract.MaterialSearchView view;

    MaterialSearchModule(@NonNull MaterialSearchContract.MaterialSearchView view){
        this.view = view;
    }

    @NonNull
    MaterialSearchContract.MaterialSearchView getView(){
        return view;
    }
}
