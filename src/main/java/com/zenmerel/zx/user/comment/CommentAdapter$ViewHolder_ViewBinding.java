/*
 * Binds and releases the seven view fields of a comment row holder. The constructor finds each
 * view by id inside the row's root view and casts it to the field's type. unbind later clears
 * those references and throws on any second call, so each binding is created once and unbound at
 * most once.
 */
package com.zenmerel.zx.user.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if source lacks the id, or the view there is not of the given
    // class, it throws with the field name in the message, so the row layout and these ids must
    // stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.i4, "field 'llActionBar'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.q2, "field 'tvComment'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.q7, "field 'tvCount'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind reaches this because the first one nulled the target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNameDesc = null;
    target.llActionBar = null;
    target.tvContent = null;
    target.tvComment = null;
    target.tvCount = null;
    target.ivAvatar = null;
  }
}
