/*
 * Binds a TagAdapter.ViewHolder's name text view and hot icon from its item view, and clears both
 * on unbind.
 */
package com.zenmerel.zx.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class TagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.ViewHolder target;

  @UiThread
  public TagAdapter$ViewHolder_ViewBinding(TagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required: a view missing from the layout, or of another type, throws at
    // bind time with the field named in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.h_, "field 'ivHot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivHot = null;
  }
}
