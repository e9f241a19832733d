/*
 * Binds tvCommentNew to the R.id.q3 view on construction and clears it on unbind().
 */
package com.zenmerel.zx.dynamic.detail.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class DDTDFragment_ViewBinding implements Unbinder {
  private DDTDFragment fragment;

  @UiThread
  public DDTDFragment_ViewBinding(DDTDFragment fragment, View source) {
    this.fragment = fragment;

    // Throws if the view is missing or is not a TextView, naming the field in the message.
    fragment.tvCommentNew = Utils.findRequiredViewAsType(source, R.id.q3, "field 'tvCommentNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDTDFragment fragment = this.fragment;
    // A second unbind() throws, because the first one set the fragment reference to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.tvCommentNew = null;
  }
}
