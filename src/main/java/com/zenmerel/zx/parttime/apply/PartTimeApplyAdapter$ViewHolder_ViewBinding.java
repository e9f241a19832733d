/*
 * Looks up the three TextViews of a PartTimeApplyAdapter.ViewHolder in its item view and clears
 * them again on unbind. unbind can succeed only once for each binding.
 */
package com.zenmerel.zx.parttime.apply;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class PartTimeApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartTimeApplyAdapter.ViewHolder target;

  @UiThread
  public PartTimeApplyAdapter$ViewHolder_ViewBinding(PartTimeApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch fails when the row is bound rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.q8, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartTimeApplyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNameDesc = null;
    target.tvDesc = null;
  }
}
