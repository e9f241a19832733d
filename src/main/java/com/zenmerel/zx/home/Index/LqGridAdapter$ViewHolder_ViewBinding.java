/*
 * Binds the icon and label of one grid tile to the ViewHolder by layout id, and nulls them on
 * unbind. A missing or mistyped view fails in the constructor, and unbind throws if called twice.
 */
package com.zenmerel.zx.home.Index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class LqGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqGridAdapter.ViewHolder target;

  @UiThread
  public LqGridAdapter$ViewHolder_ViewBinding(LqGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSli = Utils.findRequiredViewAsType(source, R.id.hg, "field 'ivSli'", ImageView.class);
    target.tvSli = Utils.findRequiredViewAsType(source, R.id.r8, "field 'tvSli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the fields still be cleared after
    // the binding is marked as used.
    LqGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSli = null;
    target.tvSli = null;
  }
}
