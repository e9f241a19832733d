/*
 * Binds the fragment's tab strip and pager from the inflated view and clears both fields on
 * unbind. The target reference is dropped at that point, so unbind works only once.
 */
package com.zenmerel.zx.message.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.R;

public class FindUserFragment_ViewBinding implements Unbinder {
  private FindUserFragment target;

  @UiThread
  public FindUserFragment_ViewBinding(FindUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.of, "field 'tabs'", QMUITabSegment.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.lc, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserFragment target = this.target;
    // The first unbind nulls target, so a second call throws here before touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
