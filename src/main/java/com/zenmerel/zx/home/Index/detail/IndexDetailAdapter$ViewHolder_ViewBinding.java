/*
 * Finds an adapter row's title TextView and host-list LinearLayout in the row view by id, and
 * clears both fields again on unbind.
 */
package com.zenmerel.zx.home.Index.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class IndexDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexDetailAdapter.ViewHolder target;

  @UiThread
  public IndexDetailAdapter$ViewHolder_ViewBinding(IndexDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no view with this id, or has one of another type, so the row
    // layout must contain both views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ra, "field 'tvTitle'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.i3, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll = null;
  }
}
