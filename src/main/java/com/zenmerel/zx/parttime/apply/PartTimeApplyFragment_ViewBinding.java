/*
 * Binds the fragment's counter text and apply button by id, routes clicks on the button to
 * onViewClicked, and undoes both on unbind. The listener is ButterKnife's
 * DebouncingOnClickListener, which ignores a click arriving while a previous one is still pending,
 * so a quick double tap opens the apply dialog once.
 */
package com.zenmerel.zx.parttime.apply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class PartTimeApplyFragment_ViewBinding implements Unbinder {
  private PartTimeApplyFragment target;

  private View btnApplyView;

  @UiThread
  public PartTimeApplyFragment_ViewBinding(final PartTimeApplyFragment target, View source) {
    this.target = target;

    View view;
    target.tvRs = Utils.findRequiredViewAsType(source, R.id.r1, "field 'tvRs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.b8, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.b8, "field 'btnApply'", TextView.class);
    // The raw view is kept so unbind can still remove the listener after target.btnApply is
    // cleared.
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRs = null;
    target.btnApply = null;

    // Removing the listener drops its reference to the fragment, so a view that outlives the
    // binding cannot call back into it.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
