/*
 * Binds the fragment's ViewPager and tab segment by view ID with ButterKnife. It also routes
 * clicks on the add button to onViewClicked, and undoes all of this in unbind.
 */
package com.zenmerel.zx.discovery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.R;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View clickView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the view is missing or of another type. The quoted text
    // names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.lc, "field 'mViewPager'", ViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.of, "field 'mTabSegment'", QMUITabSegment.class);
    view = Utils.findRequiredView(source, R.id.h9, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a
    // double tap does not open two composers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabSegment = null;

    // Removes the listener so the view no longer holds a reference to the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
