/*
 * Finds the fragment's list and submit button in the given root view and sends button clicks to
 * onViewClicked through a debouncing listener. unbind clears both fields and the click listener.
 * It can run only once: a second call throws IllegalStateException.
 */
package com.zenmerel.zx.me.setting.account.remove;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class SettingRemoveFragment_ViewBinding implements Unbinder {
  private SettingRemoveFragment target;

  private View viewBtnSubmit;

  @UiThread
  public SettingRemoveFragment_ViewBinding(final SettingRemoveFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if R.id.jb or R.id.bd is missing from the layout, so a
    // mismatched layout fails at bind time.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
    view = Utils.findRequiredView(source, R.id.bd, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.bd, "field 'btnSubmit'", QMUIRoundButton.class);
    // The button view is kept so that unbind can remove its click listener.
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
    SettingRemoveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.btnSubmit = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
