/*
 * Connects a SemesterSelectAdapter row holder to its views. The constructor finds the name
 * TextView (R.id.r4) and the selection ImageView (R.id.hf) in the row, and unbind sets both fields
 * back to null.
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

public class SemesterSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SemesterSelectAdapter.ViewHolder target;

  @UiThread
  public SemesterSelectAdapter$ViewHolder_ViewBinding(SemesterSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type, so the
    // row layout must contain both.
    target.tvSemesterName = Utils.findRequiredViewAsType(source, R.id.r4, "field 'tvSemesterName'", TextView.class);
    target.ivSemesterSelected = Utils.findRequiredViewAsType(source, R.id.hf, "field 'ivSemesterSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SemesterSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSemesterName = null;
    target.ivSemesterSelected = null;
  }
}
