/*
 * Binds the search view and group list from a root view to the fragment's fields, and routes
 * debounced clicks on the search view to onViewClicked(). unbind() clears both fields and removes
 * the click listener. A second call throws IllegalStateException because the target is already
 * null.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.R;

public class FindClubFragment_ViewBinding implements Unbinder {
  private FindClubFragment target;

  private View etSearchView;

  @UiThread
  public FindClubFragment_ViewBinding(final FindClubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so both R.id.eo and R.id.jb must exist in the
    // source view.
    view = Utils.findRequiredView(source, R.id.eo, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.eo, "field 'etSearch'", SearchView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.jb, "field 'lv0'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lv0 = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
