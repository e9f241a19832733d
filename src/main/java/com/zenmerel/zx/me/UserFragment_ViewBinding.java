/*
 * Binds the two group lists, the name text and the avatar from the root view, and sends avatar
 * clicks to onViewClicked. unbind clears those fields and the listener.
 */
package com.zenmerel.zx.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Kept so unbind can remove the avatar's click listener after the fields are cleared.
   */
  private View viewIvAvatar;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if its view is missing or has another type.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.jc, "field 'lv1'", QMUIGroupListView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.h7, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
    viewIvAvatar = view;
    // Debounced, so a rapid double tap on the avatar opens the info page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.lv1 = null;
    target.tvName = null;
    target.ivAvatar = null;

    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
  }
}
