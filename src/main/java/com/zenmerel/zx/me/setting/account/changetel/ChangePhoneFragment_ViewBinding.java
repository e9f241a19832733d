/*
 * Binds ChangePhoneFragment's list and submit button to views in its content layout, and routes
 * debounced taps on the button to onViewClicked. unbind undoes each assignment.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class ChangePhoneFragment_ViewBinding implements Unbinder {
  private ChangePhoneFragment target;

  private View viewBtnSubmit;

  @UiThread
  public ChangePhoneFragment_ViewBinding(final ChangePhoneFragment target, View source) {
    this.target = target;

    View view;
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
    // The required-view lookup fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bd, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.bd, "field 'btnSubmit'", QMUIRoundButton.class);
    // Kept so unbind can detach the listener from this same view.
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.btnSubmit = null;

    // Removing the listener drops the view's hold on the fragment through the anonymous listener.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
