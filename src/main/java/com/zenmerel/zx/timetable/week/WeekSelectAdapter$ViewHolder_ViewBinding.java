/*
 * Connects a WeekSelectAdapter row holder to its week name TextView (R.id.rd) and its
 * selected-week ImageView (R.id.hj). unbind sets both back to null.
 */
package com.zenmerel.zx.timetable.week;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class WeekSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekSelectAdapter.ViewHolder target;

  @UiThread
  public WeekSelectAdapter$ViewHolder_ViewBinding(WeekSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row has no view of that id and type, so the row layout must
    // contain both.
    target.tvWeekName = Utils.findRequiredViewAsType(source, R.id.rd, "field 'tvWeekName'", TextView.class);
    target.ivWeekSelected = Utils.findRequiredViewAsType(source, R.id.hj, "field 'ivWeekSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekName = null;
    target.ivWeekSelected = null;
  }
}
