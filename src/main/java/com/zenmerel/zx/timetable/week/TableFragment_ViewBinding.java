/*
 * Binds TableFragment's WeekView and week title TextView, and routes taps on the title to
 * onTvWeekNameClick. unbind clears both fields and removes the click listener.
 */
package com.zenmerel.zx.timetable.week;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.zenmerel.zx.timetable.weekview.WeekView;

public class TableFragment_ViewBinding implements Unbinder {
  private TableFragment target;

  /**
   * Kept only so unbind can remove the listener it set on the title view.
   */
  private View clickView;

  @UiThread
  public TableFragment_ViewBinding(final TableFragment target, View source) {
    this.target = target;

    target.weekLesson = Utils.findRequiredViewAsType(source, R.id.s0, "field 'weekLesson'", WeekView.class);
    View view = Utils.findRequiredView(source, R.id.r_, "field 'mTextView' and method 'onTvWeekNameClick'");
    target.mTextView = Utils.castView(view, R.id.r_, "field 'mTextView'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps reach onTvWeekNameClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWeekNameClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekLesson = null;
    target.mTextView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
