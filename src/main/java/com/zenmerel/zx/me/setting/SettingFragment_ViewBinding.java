/*
 * Binds SettingFragment's logout TextView and its two group lists from an inflated root view, and
 * clears those bindings again. The logout view gets a click listener that forwards to
 * onViewClicked. That view is kept in a field so unbind can detach the listener.
 */
package com.zenmerel.zx.me.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View logoutView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.pv, "field 'tvBtnLogout' and method 'onViewClicked'");
    target.tvBtnLogout = Utils.castView(view, R.id.pv, "field 'tvBtnLogout'", TextView.class);
    logoutView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap opens the
    // logout dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.jc, "field 'lv1'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnLogout = null;
    target.lv0 = null;
    target.lv1 = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
