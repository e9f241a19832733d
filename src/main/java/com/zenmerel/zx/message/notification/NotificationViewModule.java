/*
 * Stores the view handed to the notification component; getView returns it unchanged for the view
 * provider.
 */
package com.zenmerel.zx.message.notification;

import androidx.annotation.NonNull;

public class NotificationViewModule {
    private NotificationContract.View2 view;

    NotificationViewModule(@NonNull NotificationContract.View2 view) {
        this.view = view;
    }

    @NonNull
    NotificationContract.View2 getView() {
        return this.view;
    }

}
