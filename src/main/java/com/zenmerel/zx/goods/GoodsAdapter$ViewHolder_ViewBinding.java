/*
 * Looks up each of the goods row's ten views by id in the inflated row and stores them in the
 * holder's fields; unbind nulls the same fields. Each lookup requires a view with that id and the
 * named type. A layout that lacks one of these ids fails when the holder is constructed, because
 * ButterKnife.bind runs this binding there.
 */
package com.zenmerel.zx.goods;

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

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder holder;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The quoted string names the field in the error that is thrown if the id is absent or the
    // view has a different type.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    holder.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    holder.llActionBar = Utils.findRequiredViewAsType(source, R.id.i4, "field 'llActionBar'", LinearLayout.class);
    holder.tvYj = Utils.findRequiredViewAsType(source, R.id.rf, "field 'tvYj'", TextView.class);
    holder.tvXj = Utils.findRequiredViewAsType(source, R.id.re, "field 'tvXj'", TextView.class);
    holder.tvCg = Utils.findRequiredViewAsType(source, R.id.q0, "field 'tvCg'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", TextView.class);
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", ImageView.class);
    holder.mBoxingDisplayImageGridLayout = Utils.findRequiredViewAsType(source, R.id.fi, "field 'mBoxingDisplayImageGridLayout'", BoxingDisplayImageGridLayout.class);
    holder.llComment = Utils.findRequiredViewAsType(source, R.id.i7, "field 'llComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder holder = this.holder;
    // The holder field doubles as the bound flag: null means unbind already ran, and a second call
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling each view field drops the holder's references to the row's views.
    holder.tvName = null;
    holder.tvNameDesc = null;
    holder.llActionBar = null;
    holder.tvYj = null;
    holder.tvXj = null;
    holder.tvCg = null;
    holder.tvContent = null;
    holder.ivAvatar = null;
    holder.mBoxingDisplayImageGridLayout = null;
    holder.llComment = null;
  }
}
