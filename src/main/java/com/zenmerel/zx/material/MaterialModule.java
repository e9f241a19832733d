/*
 * Holds the view given at construction and supplies it as the presenter's contract view.
 */
package com.zenmerel.zx.material;

import androidx.annotation.NonNull;

public class MaterialModule {
    private MaterialContract.View view;

  MaterialModule(@NonNull MaterialContract.View view) {
        this.view = view;
    }

  @NonNull
  MaterialContract.View getView() {
        return view;
    }
}
