/*
 * Connects FindPersonFragment's fields to views in a given layout and routes clicks on the search
 * view to onViewClicked through a debouncing listener; unbind reverses this.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class FindPersonFragment_ViewBinding implements Unbinder {
  private FindPersonFragment target;

  private View viewSearch;

  @UiThread
  public FindPersonFragment_ViewBinding(final FindPersonFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.eo, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.eo, "field 'etSearch'", SearchView.class);
    // Kept so unbind can detach the click listener from this exact view.
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the view is absent or has another type.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPersonFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lv0 = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
