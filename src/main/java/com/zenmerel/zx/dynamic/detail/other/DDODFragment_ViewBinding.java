/*
 * Binds DDODFragment's five annotated view fields to views found by id in the given source, and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or has another
 * type, naming the field in its message. unbind works only once, because it nulls target, and a
 * second call throws IllegalStateException.
 */
package com.zenmerel.zx.dynamic.detail.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

public class DDODFragment_ViewBinding implements Unbinder {
  private DDODFragment target;

  @UiThread
  public DDODFragment_ViewBinding(DDODFragment target, View source) {
    this.target = target;

    target.tvCommentNew = Utils.findRequiredViewAsType(source, R.id.q3, "field 'tvCommentNew'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.mBoxingDisplayImageGridLayout = Utils.findRequiredViewAsType(source, R.id.fi, "field 'mBoxingDisplayImageGridLayout'", BoxingDisplayImageGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDODFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.tvCommentNew = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNameDesc = null;
    target.mBoxingDisplayImageGridLayout = null;
  }
}
