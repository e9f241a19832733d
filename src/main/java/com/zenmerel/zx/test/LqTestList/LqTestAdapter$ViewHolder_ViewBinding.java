/*
 * Binds the four text and button views of a list row holder by looking each one up by resource id
 * in the row's view, failing on any missing or wrongly typed view. The constructor fills the
 * holder's fields. unbind later nulls them and this binding's target, so a second unbind throws
 * instead of clearing twice.
 */
package com.zenmerel.zx.test.LqTestList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class LqTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqTestAdapter.ViewHolder target;

  @UiThread
  public LqTestAdapter$ViewHolder_ViewBinding(LqTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the view is absent or of
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.q7, "field 'tvCount'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNameDesc = null;
    target.tvContent = null;
    target.tvCount = null;
  }
}
