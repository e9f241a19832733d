/*
 * Connects a BgSelectAdapter row holder to its image view. The constructor looks up the view with
 * id R.id.ha in the row and stores it in ivImg, and unbind clears that field again.
 */
package com.zenmerel.zx.timetable.week;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.telladex.xm.glide.XMLoaderImageVew;

public class BgSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BgSelectAdapter.ViewHolder target;

  @UiThread
  public BgSelectAdapter$ViewHolder_ViewBinding(BgSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ha, "field 'ivImg'", XMLoaderImageVew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BgSelectAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
