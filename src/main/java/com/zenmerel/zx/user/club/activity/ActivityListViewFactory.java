/*
 * Supplies the list view held by an ActivityListViewHolder and fails fast if the holder yields
 * null.
 */
package com.zenmerel.zx.user.club.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityListViewFactory implements Factory<ActivityListContract.ActivityListView> {
    private ActivityListViewHolder holder;

    @Override
    public ActivityListContract.ActivityListView get() {
        return provideView();
    }

    public ActivityListContract.ActivityListView provideView() {
        return provideViewFrom(this.holder);
    }

    public static ActivityListContract.ActivityListView provideViewFrom(ActivityListViewHolder holder) {
        // Throws NullPointerException with this message when getView returns null; a null holder
        // throws on the getView call itself.
        return Preconditions.checkNotNull(holder.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
