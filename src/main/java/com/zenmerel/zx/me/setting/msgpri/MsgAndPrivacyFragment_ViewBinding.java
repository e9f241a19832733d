/*
 * Butter Knife binding that finds the three group lists by id when the fragment's view is bound
 * and nulls them on unbind. Unlike the help-and-feedback binding, it has no parent binding, so it
 * implements Unbinder directly.
 */
package com.zenmerel.zx.me.setting.msgpri;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class MsgAndPrivacyFragment_ViewBinding implements Unbinder {
  private MsgAndPrivacyFragment target;

  @UiThread
  public MsgAndPrivacyFragment_ViewBinding(MsgAndPrivacyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, so a layout change shows up at
    // bind time.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.jc, "field 'lv1'", QMUIGroupListView.class);
    target.lv2 = Utils.findRequiredViewAsType(source, R.id.jd, "field 'lv2'", QMUIGroupListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MsgAndPrivacyFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.lv1 = null;
    target.lv2 = null;
  }
}
