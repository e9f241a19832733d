/*
 * Sets and clears the single button field of a hobby row holder. The constructor finds the
 * QMUIRoundButton by id in the row view and throws if it is missing or of another type; unbind
 * nulls it once and throws on any later call.
 */
package com.zenmerel.zx.user.socialinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class HobbyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HobbyAdapter.ViewHolder target;

  @UiThread
  public HobbyAdapter$ViewHolder_ViewBinding(HobbyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnName = Utils.findRequiredViewAsType(source, R.id.bb, "field 'btnName'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnName = null;
  }
}
