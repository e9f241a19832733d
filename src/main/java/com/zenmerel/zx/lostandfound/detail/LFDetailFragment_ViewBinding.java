/*
 * Binds the detail screen's avatar view into ivAvatar and clears it in unbind. unbind can run only
 * once; a second call throws IllegalStateException because fragment is already null by then.
 */
package com.zenmerel.zx.lostandfound.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;

public class LFDetailFragment_ViewBinding implements Unbinder {
  private LFDetailFragment fragment;

  @UiThread
  public LFDetailFragment_ViewBinding(LFDetailFragment fragment, View source) {
    this.fragment = fragment;

    // Throws at bind time if the inflated layout has no view with this id.
    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LFDetailFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.ivAvatar = null;
  }
}
