/*
 * Binds the two EditText fields and the submit Button of SettingJwAuthFragment, and routes submit
 * clicks to onViewClicked(). unbind() clears all three fields and detaches the click listener.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class SettingJwAuthFragment_ViewBinding implements Unbinder {
  private SettingJwAuthFragment target;

  /**
   * Kept so unbind() can remove the click listener from the same view it was set on.
   */
  private View submitButtonView;

  @UiThread
  public SettingJwAuthFragment_ViewBinding(final SettingJwAuthFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of the wrong type, and names the field in the
    // message.
    target.etInJwAccount = Utils.findRequiredViewAsType(source, R.id.e6, "field 'etInJwAccount'", EditText.class);
    target.etInJwPwd = Utils.findRequiredViewAsType(source, R.id.e8, "field 'etInJwPwd'", EditText.class);
    View view;
    // Looked up once as a plain View so the same object serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bd, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.bd, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    // Butter Knife's debouncing listener drops further taps until the main thread re-enables it. A
    // quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingJwAuthFragment target = this.target;
    // A second unbind() throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInJwAccount = null;
    target.etInJwPwd = null;
    target.btnSubmit = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
