/*
 * Binds the five views of one activity row to the ViewHolder's fields by layout id, and nulls them
 * again on unbind. The constructor fails at once if any view is missing or has the wrong type, and
 * a binding can be unbound only once.
 */
package com.zenmerel.zx.home.Index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class IndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexAdapter.ViewHolder target;

  @UiThread
  public IndexAdapter$ViewHolder_ViewBinding(IndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is not in
    // the row layout or the view cannot be cast to the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ra, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.r9, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.qu, "field 'tvLocation'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.h5, "field 'iv'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ik, "field 'llPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes the binding single-use, so a second unbind
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.iv = null;
    target.llPlace = null;
  }
}
