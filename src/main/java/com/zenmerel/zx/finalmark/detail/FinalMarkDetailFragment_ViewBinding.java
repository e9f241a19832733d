/*
 * Binds the fragment's container layout from the inflated view and clears it again on unbind.
 * unbind may run only once; a second call throws IllegalStateException because the fragment
 * reference was already set to null.
 */
package com.zenmerel.zx.finalmark.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class FinalMarkDetailFragment_ViewBinding implements Unbinder {
  private FinalMarkDetailFragment fragment;

  @UiThread
  public FinalMarkDetailFragment_ViewBinding(FinalMarkDetailFragment fragment, View source) {
    this.fragment = fragment;

    fragment.llFmd = Utils.findRequiredViewAsType(source, R.id.i_, "field 'llFmd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalMarkDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.llFmd = null;
  }
}
