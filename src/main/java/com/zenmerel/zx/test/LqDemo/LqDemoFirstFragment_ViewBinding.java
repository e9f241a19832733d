/*
 * Connects the first demo fragment's three buttons to its fields and sends their clicks to
 * onViewClicked, following ButterKnife's Unbinder contract. For each id, the constructor finds the
 * view in source, casts it to QMUIRoundButton, and keeps it so unbind can detach the listener
 * later. It then attaches a debouncing click listener. unbind undoes this once; a second call
 * throws because target is already null.
 */
package com.zenmerel.zx.test.LqDemo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class LqDemoFirstFragment_ViewBinding implements Unbinder {
  private LqDemoFirstFragment target;

  private View test1View;

  private View test2View;

  private View test3View;

  @UiThread
  public LqDemoFirstFragment_ViewBinding(final LqDemoFirstFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ok, "field 'test1' and method 'onViewClicked'");
    target.test1 = Utils.castView(view, R.id.ok, "field 'test1'", QMUIRoundButton.class);
    test1View = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ol, "field 'test2' and method 'onViewClicked'");
    target.test2 = Utils.castView(view, R.id.ol, "field 'test2'", QMUIRoundButton.class);
    test2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.om, "field 'test3' and method 'onViewClicked'");
    target.test3 = Utils.castView(view, R.id.om, "field 'test3'", QMUIRoundButton.class);
    test3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LqDemoFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test1 = null;
    target.test2 = null;
    target.test3 = null;

    test1View.setOnClickListener(null);
    test1View = null;
    test2View.setOnClickListener(null);
    test2View = null;
    test3View.setOnClickListener(null);
    test3View = null;
  }
}
