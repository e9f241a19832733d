/*
 * Binds the tabs and pager fields of an FLLFragment to views found in a root view, and clears them
 * again on unbind.
 */
package com.zenmerel.zx.lostandfound.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.R;

public class FLLFragment_ViewBinding implements Unbinder {
  private FLLFragment target;

  @UiThread
  public FLLFragment_ViewBinding(FLLFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
    // binding fails early rather than leaving null fields.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.of, "field 'tabs'", QMUITabSegment.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.lc, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FLLFragment target = this.target;
    // The target is nulled first, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
