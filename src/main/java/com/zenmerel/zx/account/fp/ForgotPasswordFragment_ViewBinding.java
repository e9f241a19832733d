/*
 * Connects the forgot-password layout to its fragment. The constructor looks up five views by id,
 * stores them in the fragment's fields, and attaches debounced click listeners on the code and
 * reset buttons, both calling onViewClicked. unbind undoes all of this.
 */
package com.zenmerel.zx.account.fp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private ForgotPasswordFragment target;

  /**
   * Kept separately so that unbind can remove the listener even after the fragment's field is
   * cleared.
   */
  private View viewBtnCodeR;

  private View viewBtnLogin;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.en, "field 'etPhone'", ShakeClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.ep, "field 'etSmsCode'", ShakeClearEditText.class);
    // The required-view lookups throw IllegalStateException, quoting the description text, if the
    // id is absent from source.
    view = Utils.findRequiredView(source, R.id.pu, "field 'tvBtnCodeR' and method 'onViewClicked'");
    target.tvBtnCodeR = Utils.castView(view, R.id.pu, "field 'tvBtnCodeR'", TextView.class);
    viewBtnCodeR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.em, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ba, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.ba, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second call fails here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSmsCode = null;
    target.tvBtnCodeR = null;
    target.etPass = null;
    target.btnLogin = null;

    // Detaching the listeners drops the anonymous classes' reference to the fragment.
    viewBtnCodeR.setOnClickListener(null);
    viewBtnCodeR = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
