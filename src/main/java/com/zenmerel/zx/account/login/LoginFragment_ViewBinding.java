/*
 * Binds LoginFragment's views from the inflated layout, routes clicks on four of them to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each id in source,
 * assigns the typed view to the matching field, and keeps its own reference to each clickable view
 * so unbind can detach the listener later. unbind works only once; a second call throws
 * IllegalStateException because the first one clears target.
 */
package com.zenmerel.zx.account.login;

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

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View smsLoginView;

  private View loginView;

  private View forgotPassView;

  private View registerView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a
    // ShakeClearEditText, so a layout change shows up at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.en, "field 'etPhone'", ShakeClearEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.em, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.px, "field 'tvBtnSmsLogin' and method 'onViewClicked'");
    target.tvBtnSmsLogin = Utils.castView(view, R.id.px, "field 'tvBtnSmsLogin'", TextView.class);
    smsLoginView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // processed the first, so a quick double tap on login does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.ba, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'tvForgotPass' and method 'onViewClicked'");
    target.tvForgotPass = Utils.castView(view, R.id.qq, "field 'tvForgotPass'", TextView.class);
    forgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qz, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.qz, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.tvBtnSmsLogin = null;
    target.btnLogin = null;
    target.tvForgotPass = null;
    target.tvRegister = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // a fragment whose view fields are now null.
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPassView.setOnClickListener(null);
    forgotPassView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
