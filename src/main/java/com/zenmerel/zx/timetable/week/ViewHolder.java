/*
 * Carries the week view into the component. The constructor rejects null through Guava's
 * checkNotNull, and the field is final, so getView() never returns null.
 */
package com.zenmerel.zx.timetable.week;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

class ViewHolder {
    private final WeekContract.WeekView2 view;

    ViewHolder(@NonNull WeekContract.WeekView2 view) {
        this.view = Preconditions.checkNotNull(view);
    }

    @NonNull
    WeekContract.WeekView2 getView() {
        return view;
    }
}
