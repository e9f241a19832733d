/*
 * Binds the fragment's fields to views found in a given root view, wires click listeners, and
 * undoes both in unbind. The constructor looks up each id, stores the cast view in the fragment's
 * field, keeps the raw view in a local field, and attaches a debouncing listener that forwards to
 * onViewClicked. The two image views are only looked up. unbind may run only once: it clears the
 * fragment's fields first, then removes each listener through the locally kept views, which is why
 * those copies exist.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;

public class ChangeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks the bindings as cleared.
   */
  private ChangeInfoFragment target;

  /**
   * One copy per clickable view, twelve in all, kept so unbind can detach listeners after the
   * fragment's own fields are nulled.
   */
  private View llPortraitView;
  private View llWallpaperView;
  private View tvNicknameView;
  private View llNicknameView;
  private View tvBirthdayView;
  private View llBirthdayView;
  private View tvHomeView;
  private View llHomeView;
  private View tvHobbyView;
  private View llHobbyView;
  private View tvSignView;
  private View llSignView;

  /**
   * Meant for the UI thread. Every lookup is required, so an id missing from source throws here
   * rather than leaving a null field in the fragment.
   */
  @UiThread
  public ChangeInfoFragment_ViewBinding(final ChangeInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.il, "field 'llPortrait' and method 'onViewClicked'");
    target.llPortrait = Utils.castView(view, R.id.il, "field 'llPortrait'", LinearLayout.class);
    llPortraitView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // opens one dialog or picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.j7, "field 'llWallpaper' and method 'onViewClicked'");
    target.llWallpaper = Utils.castView(view, R.id.j7, "field 'llWallpaper'", LinearLayout.class);
    llWallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.qy, "field 'tvNickname'", TextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname label and row get separate listeners, but both reach the same handler, and
    // onViewClicked switches on the view id.
    view = Utils.findRequiredView(source, R.id.ii, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ii, "field 'llNickname'", LinearLayout.class);
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.pt, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i5, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.i5, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qt, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.qt, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ic, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qs, "field 'tvHobby' and method 'onViewClicked'");
    target.tvHobby = Utils.castView(view, R.id.qs, "field 'tvHobby'", TextView.class);
    tvHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib, "field 'llHobby' and method 'onViewClicked'");
    target.llHobby = Utils.castView(view, R.id.ib, "field 'llHobby'", LinearLayout.class);
    llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.r7, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.r7, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.j5, "field 'llSign' and method 'onViewClicked'");
    target.llSign = Utils.castView(view, R.id.j5, "field 'llSign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image views take no clicks, since the avatar and wallpaper rows handle those, so a typed
    // lookup is enough.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.ivWallpaper = Utils.findRequiredViewAsType(source, R.id.hi, "field 'ivWallpaper'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInfoFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked cleared before any field is touched.
    this.target = null;

    target.llPortrait = null;
    target.llWallpaper = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvHome = null;
    target.llHome = null;
    target.tvHobby = null;
    target.llHobby = null;
    target.tvSign = null;
    target.llSign = null;
    target.ivAvatar = null;
    target.ivWallpaper = null;

    // Listeners come off the kept copies, because the fragment's fields were nulled above.
    llPortraitView.setOnClickListener(null);
    llPortraitView = null;
    llWallpaperView.setOnClickListener(null);
    llWallpaperView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    tvHobbyView.setOnClickListener(null);
    tvHobbyView = null;
    llHobbyView.setOnClickListener(null);
    llHobbyView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
  }
}
