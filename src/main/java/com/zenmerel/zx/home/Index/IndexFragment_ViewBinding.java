/*
 * Binds the fragment's top grid RecyclerView by id and clears it on unbind. Binding throws if the
 * view is absent, and a second unbind throws an IllegalStateException.
 */
package com.zenmerel.zx.home.Index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  @UiThread
  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    // Fails with an IllegalStateException if the id is not in the given view or the view is not a
    // RecyclerView.
    target.mTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.mh, "field 'mTopRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRecyclerView = null;
  }
}
