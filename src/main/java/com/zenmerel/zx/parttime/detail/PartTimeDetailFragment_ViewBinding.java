/*
 * Binds PartTimeDetailFragment's three views from the inflated layout and sends clicks on the
 * apply button to onViewClicked through a debouncing listener. Each lookup throws if the view is
 * missing or has the wrong type. unbind() clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.zenmerel.zx.parttime.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;

public class PartTimeDetailFragment_ViewBinding implements Unbinder {
  private PartTimeDetailFragment target;

  private View btnApplyView;

  @UiThread
  public PartTimeDetailFragment_ViewBinding(final PartTimeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvRs = Utils.findRequiredViewAsType(source, R.id.r1, "field 'tvRs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.b8, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.b8, "field 'btnApply'", TextView.class);
    // Kept so that unbind can remove the click listener.
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvRs = null;
    target.btnApply = null;
    target.ivAvatar = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
