/*
 * Binds CommonCBase's text field and image grid from the inflated view by id, and clears both on
 * unbind.
 */
package com.zenmerel.zx.common.create;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class CommonCBase_ViewBinding implements Unbinder {
  private CommonCBase target;

  @UiThread
  public CommonCBase_ViewBinding(CommonCBase target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", EditText.class);
    target.boxingLayout = Utils.findRequiredViewAsType(source, R.id.b6, "field 'boxingLayout'", BoxingImageGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCBase target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.boxingLayout = null;
  }
}
