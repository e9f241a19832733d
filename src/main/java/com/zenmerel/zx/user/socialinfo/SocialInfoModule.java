/*
 * Holds the screen's view so the component can hand it to the presenter through
 * ViewFactory.provideView.
 */
package com.zenmerel.zx.user.socialinfo;

import androidx.annotation.NonNull;

public class SocialInfoModule {
    private SocialInfoContract.View view;

    SocialInfoModule(@NonNull SocialInfoContract.View view) {
        this.view = view;
    }

    @NonNull
    SocialInfoContract.View getView() {
        return view;
    }
}
