/*
 * Binds the seven views of a post row to DynamicAdapter.ViewHolder's fields by view ID, and clears
 * them again in unbind.
 */
package com.zenmerel.zx.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.zenmerel.zx.R;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

public class DynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicAdapter.ViewHolder target;

  @UiThread
  public DynamicAdapter$ViewHolder_ViewBinding(DynamicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing from the row layout or has
    // another type. The whole bind fails on the first bad view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.i4, "field 'llActionBar'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", QMUISpanTouchFixTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", ImageView.class);
    target.mBoxingDisplayImageGridLayout = Utils.findRequiredViewAsType(source, R.id.fi, "field 'mBoxingDisplayImageGridLayout'", BoxingDisplayImageGridLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.i7, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared here, because this binding registers no listeners.
    target.tvName = null;
    target.tvNameDesc = null;
    target.llActionBar = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.mBoxingDisplayImageGridLayout = null;
    target.llComment = null;
  }
}
