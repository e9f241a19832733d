/*
 * Holds the screen passed at construction so the component can supply it as the presenter's view.
 */
package com.zenmerel.zx.user.club;

import androidx.annotation.NonNull;

public class ClubViewModule {

    private ClubContract.ClubView listener;

    ClubViewModule(@NonNull ClubContract.ClubView view) {
        this.listener = view;
    }

    @NonNull
    ClubContract.ClubView getListener() {
        return listener;
    }
}
