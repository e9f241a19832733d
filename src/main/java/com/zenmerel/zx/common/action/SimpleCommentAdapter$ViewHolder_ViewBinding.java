/*
 * Binds and releases the two views of a SimpleCommentAdapter row holder through ButterKnife. The
 * constructor finds the content text and the count button in the row view and fails if either is
 * missing or of another type. unbind clears both fields and the target. A second unbind throws
 * IllegalStateException.
 */
package com.zenmerel.zx.common.action;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class SimpleCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleCommentAdapter.ViewHolder target;

  @UiThread
  public SimpleCommentAdapter$ViewHolder_ViewBinding(SimpleCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q2, "field 'tvContent'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.q7, "field 'tvCount'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCount = null;
  }
}
