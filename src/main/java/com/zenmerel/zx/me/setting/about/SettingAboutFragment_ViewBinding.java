/*
 * Binds the About fragment's text view and two group lists from an inflated view, and clears them
 * again. The constructor looks up each id and fails if the view is absent or of the wrong type.
 * unbind nulls the three fields and may run only once per binding.
 */
package com.zenmerel.zx.me.setting.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class SettingAboutFragment_ViewBinding implements Unbinder {
  private SettingAboutFragment target;

  @UiThread
  public SettingAboutFragment_ViewBinding(SettingAboutFragment target, View source) {
    this.target = target;

    target.appInfo = Utils.findRequiredViewAsType(source, R.id.ah, "field 'appInfo'", TextView.class);
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.jc, "field 'lv1'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAboutFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appInfo = null;
    target.lv0 = null;
    target.lv1 = null;
  }
}
