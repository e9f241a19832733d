/*
 * Carries the list view into the component, which reads it back when wiring the presenter; the
 * view is set once, at construction.
 */
package com.zenmerel.zx.user.club.activity;

import androidx.annotation.NonNull;

public class ActivityListViewHolder {
    private ActivityListContract.ActivityListView view;

    ActivityListViewHolder(@NonNull ActivityListContract.ActivityListView view) {
        this.view = view;
    }

    @NonNull
    ActivityListContract.ActivityListView getView() {
        return view;
    }
}
