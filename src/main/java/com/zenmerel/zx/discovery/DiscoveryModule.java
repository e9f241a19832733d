/*
 * Holds the view given at construction so DiscoveryViewFactory can hand it to the presenter.
 */
package com.zenmerel.zx.discovery;

import androidx.annotation.NonNull;

public class DiscoveryModule {
    private DiscoveryContract.DiscoveryView view;

    DiscoveryModule(@NonNull DiscoveryContract.DiscoveryView DiscoveryFragment) {
        this.view = DiscoveryFragment;
    }

    @NonNull
    DiscoveryContract.DiscoveryView getView() {
        return this.view;
    }

}
