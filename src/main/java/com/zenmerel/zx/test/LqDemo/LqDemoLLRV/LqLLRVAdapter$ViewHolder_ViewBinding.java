/*
 * Binds a list row's title TextView to LqLLRVAdapter.ViewHolder.tvTitle, throwing if the id is
 * missing from the row or the view is not a TextView. unbind clears the field once and throws if
 * called again.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class LqLLRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqLLRVAdapter.ViewHolder target;

  @UiThread
  public LqLLRVAdapter$ViewHolder_ViewBinding(LqLLRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ra, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqLLRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
