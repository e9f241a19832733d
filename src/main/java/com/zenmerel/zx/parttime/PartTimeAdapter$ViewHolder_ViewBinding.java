/*
 * Binds the nine views of a part-time list row to PartTimeAdapter.ViewHolder fields through
 * ButterKnife, and clears them again in unbind. Each view is looked up by resource id. A missing
 * view or a wrong type fails at once, and the quoted string names the field in that error.
 */
package com.zenmerel.zx.parttime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

public class PartTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartTimeAdapter.ViewHolder target;

  @UiThread
  public PartTimeAdapter$ViewHolder_ViewBinding(PartTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.i4, "field 'llActionBar'", LinearLayout.class);
    target.tvRs = Utils.findRequiredViewAsType(source, R.id.r1, "field 'tvRs'", TextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.b8, "field 'btnApply'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", ImageView.class);
    target.mBoxingDisplayImageGridLayout = Utils.findRequiredViewAsType(source, R.id.fi, "field 'mBoxingDisplayImageGridLayout'", BoxingDisplayImageGridLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.i7, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind fails the check above instead of running again.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvName = null;
    target.tvNameDesc = null;
    target.llActionBar = null;
    target.tvRs = null;
    target.btnApply = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.mBoxingDisplayImageGridLayout = null;
    target.llComment = null;
  }
}
