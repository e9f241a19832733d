/*
 * Connects LqTestFragmentByBF's three buttons. For each id it finds the view, fails if the view is
 * missing or is not a QMUIRoundButton, stores it in the fragment field and routes clicks to the
 * matching handler. The views are also kept here so unbind can remove their listeners.
 */
package com.zenmerel.zx.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class LqTestFragmentByBF_ViewBinding implements Unbinder {
  private LqTestFragmentByBF target;

  private View test1View;

  private View test2View;

  private View test3View;

  @UiThread
  public LqTestFragmentByBF_ViewBinding(final LqTestFragmentByBF target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'test1' and method 'onT1Click'");
    target.test1 = Utils.castView(view, R.id.ok, "field 'test1'", QMUIRoundButton.class);
    test1View = view;
    // DebouncingOnClickListener drops a click that follows too quickly after the previous one, so
    // a double tap triggers a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onT1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ol, "field 'test2' and method 'onViewClicked'");
    target.test2 = Utils.castView(view, R.id.ol, "field 'test2'", QMUIRoundButton.class);
    test2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked and onBC take no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.om, "field 'test3' and method 'onBC'");
    target.test3 = Utils.castView(view, R.id.om, "field 'test3'", QMUIRoundButton.class);
    test3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBC();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LqTestFragmentByBF target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test1 = null;
    target.test2 = null;
    target.test3 = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // handlers.
    test1View.setOnClickListener(null);
    test1View = null;
    test2View.setOnClickListener(null);
    test2View = null;
    test3View.setOnClickListener(null);
    test3View = null;
  }
}
