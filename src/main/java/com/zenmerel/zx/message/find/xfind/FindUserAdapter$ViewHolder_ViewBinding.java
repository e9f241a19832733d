/*
 * Binds a user row's avatar, name and description views into FindUserAdapter.ViewHolder and
 * releases them on unbind.
 */
package com.zenmerel.zx.message.find.xfind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;

public class FindUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindUserAdapter.ViewHolder target;

  @UiThread
  public FindUserAdapter$ViewHolder_ViewBinding(FindUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.q8, "field 'tvNameDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvNameDesc = null;
  }
}
