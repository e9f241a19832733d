/*
 * Holds the view that the component hands to the presenter; for this screen it is the fragment
 * itself, passed in from init.
 */
package com.zenmerel.zx.message.detail;

import androidx.annotation.NonNull;

public class MessageDetailModule {

    private MessageDetailContract.MessageDetailView view;

    MessageDetailModule(@NonNull MessageDetailContract.MessageDetailView view) {
        this.view = view;
    }

    @NonNull
    MessageDetailContract.MessageDetailView getView() {
        return this.view;
    }

}
