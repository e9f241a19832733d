/*
 * Looks up the fragment's three views in a source view and stores them in its fields, then clears
 * them again on unbind. Each lookup throws if the id is missing or the view has a different type.
 */
package com.zenmerel.zx.splash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.h6, "field 'ivAppLogo'", ImageView.class);
    target.flSplashContainer = Utils.findRequiredViewAsType(source, R.id.f7, "field 'flSplashContainer'", FrameLayout.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.ma, "field 'rlAd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppLogo = null;
    target.flSplashContainer = null;
    target.rlAd = null;
  }
}
