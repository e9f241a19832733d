/*
 * Supplies the WeekView2 held by a ViewHolder, either through an instance's get() or through the
 * static provideView, which DaggerWeekComponent calls directly. A null view from getView() throws
 * NullPointerException with the given message.
 */
package com.zenmerel.zx.timetable.week;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<WeekContract.WeekView2> {
  private ViewHolder viewHolder;

  public ViewFactory(ViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public WeekContract.WeekView2 get() {
    return provideView(viewHolder);
  }

  public static WeekContract.WeekView2 provideView(ViewHolder viewHolderParameter) {
    return Preconditions.checkNotNull(viewHolderParameter.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
