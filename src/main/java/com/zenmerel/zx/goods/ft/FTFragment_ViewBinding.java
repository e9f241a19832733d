/*
 * ButterKnife binding that looks up FTFragment's tab segment and ViewPager in the inflated view
 * and clears them on unbind.
 */
package com.zenmerel.zx.goods.ft;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.R;

public class FTFragment_ViewBinding implements Unbinder {
  private FTFragment target;

  @UiThread
  public FTFragment_ViewBinding(FTFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or the view has another
    // type. The string names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.of, "field 'tabs'", QMUITabSegment.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.lc, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FTFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
