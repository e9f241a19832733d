/*
 * Connects a TableFragment.BottomDialogRvHolder to the RecyclerView with id R.id.mg found in the
 * given view. unbind sets that field back to null.
 */
package com.zenmerel.zx.timetable.week;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class TableFragment$BottomDialogRvHolder_ViewBinding implements Unbinder {
  private TableFragment.BottomDialogRvHolder target;

  @UiThread
  public TableFragment$BottomDialogRvHolder_ViewBinding(TableFragment.BottomDialogRvHolder target,
      View source) {
    this.target = target;

    // The lookup throws if no RecyclerView with that id is present, so the source must already
    // hold the dialog's content when binding runs.
    target.rvLessonSelect = Utils.findRequiredViewAsType(source, R.id.mg, "field 'rvLessonSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFragment.BottomDialogRvHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessonSelect = null;
  }
}
