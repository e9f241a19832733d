/*
 * Binds the search fragment's SearchView and cancel TextView from its root view and routes cancel
 * clicks to onViewClicked. unbind undoes all of it.
 */
package com.zenmerel.zx.material.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class MaterialSearchFragment_ViewBinding implements Unbinder {
  private MaterialSearchFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's fields are cleared.
   */
  private View viewTvCancel;

  @UiThread
  public MaterialSearchFragment_ViewBinding(final MaterialSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when its view is missing or has another type, so a layout mismatch
    // surfaces at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.eo, "field 'etSearch'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.pz, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.pz, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap pops back only once.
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
    MaterialSearchFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
