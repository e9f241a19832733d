/*
 * Finds the fragment's ll container in the content view by id, and sets it to null again on
 * unbind.
 */
package com.zenmerel.zx.home.Index.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class IndexDetailFragment_ViewBinding implements Unbinder {
  private IndexDetailFragment target;

  @UiThread
  public IndexDetailFragment_ViewBinding(IndexDetailFragment target, View source) {
    this.target = target;

    // Throws if the content view has no LinearLayout with this id, so the fragment's layout must
    // provide it; the web view is later attached to ll.
    target.ll = Utils.findRequiredViewAsType(source, R.id.i3, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDetailFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
  }
}
