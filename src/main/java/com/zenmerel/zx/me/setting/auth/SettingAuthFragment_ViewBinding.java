/*
 * Binds lv0 to the R.id.jb view in the fragment's layout and clears it again on unbind.
 */
package com.zenmerel.zx.me.setting.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class SettingAuthFragment_ViewBinding implements Unbinder {
  private SettingAuthFragment target;

  @UiThread
  public SettingAuthFragment_ViewBinding(SettingAuthFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a QMUIGroupListView, and names field 'lv0' in the
    // message.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAuthFragment target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
  }
}
