/*
 * Binds the profile fragment's views for Butter Knife. The constructor looks up each required view
 * by id and casts it to the field's type, and it attaches debounced click listeners to the follow
 * and message views, both of which call onViewClicked. unbind reverses this once, nulling the
 * fragment's fields and removing the listeners. The viewAdd and viewSendMsg references are kept so
 * the listeners can be removed even after the fragment's fields are cleared.
 */
package com.zenmerel.zx.dynamic.myinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;

public class MyInfoDynamicFragment_ViewBinding implements Unbinder {
  private MyInfoDynamicFragment target;

  private View viewSendMsg;

  private View viewAdd;

  @UiThread
  public MyInfoDynamicFragment_ViewBinding(final MyInfoDynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has the wrong type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
    target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.q8, "field 'tvDesc'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.q5, "field 'tvConstellation'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.h8, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ps, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.ps, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread runs its reset, so a
    // rapid double tap sends a single follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r5, "field 'tvSendMsg' and method 'onViewClicked'");
    target.tvSendMsg = Utils.castView(view, R.id.r5, "field 'tvSendMsg'", TextView.class);
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDsGrade = Utils.findRequiredViewAsType(source, R.id.qd, "field 'tvDsGrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoDynamicFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvNameDesc = null;
    target.tvDesc = null;
    target.tvConstellation = null;
    target.ivBg = null;
    target.tvAdd = null;
    target.tvSendMsg = null;
    target.tvDsGrade = null;

    // Listeners are removed through the saved view references, since the fragment's own fields are
    // already null at this point.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
  }
}
