/*
 * Binds AgentWebFragment's web container: the constructor looks up R.id.f3 in the inflated view as
 * a FrameLayout and fails if it is absent, and unbind clears the field. A second unbind throws.
 */
package com.zenmerel.zx.super_web;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class AgentWebFragment_ViewBinding implements Unbinder {
  private AgentWebFragment target;

  @UiThread
  public AgentWebFragment_ViewBinding(AgentWebFragment target, View source) {
    this.target = target;

    target.webContainer = Utils.findRequiredViewAsType(source, R.id.f3, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;
  }
}
