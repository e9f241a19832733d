/*
 * Binds SmsLoginFragment's views by resource id when it is constructed and undoes the binding in
 * unbind. Four views get a debouncing click listener that forwards to onViewClicked, and each of
 * them is kept in a field so that unbind can detach its listener. A missing view, or one of the
 * wrong type, makes the constructor throw with a message naming the field or method that needed
 * it.
 */
package com.zenmerel.zx.account.login.sms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;

public class SmsLoginFragment_ViewBinding implements Unbinder {
  private SmsLoginFragment target;

  private View tvBtnCodeRView;

  private View btnLoginView;

  private View loginLinkView;

  private View agreementView;

  @UiThread
  public SmsLoginFragment_ViewBinding(final SmsLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.en, "field 'etPhone'", ShakeClearEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.em, "field 'etPass'", ShakeClearEditText.class);
    // tvBtnCodeR and btnLogin are both fields and click targets, so each is looked up once, cast
    // for the field, and also kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.pu, "field 'tvBtnCodeR' and method 'onViewClicked'");
    target.tvBtnCodeR = Utils.castView(view, R.id.pu, "field 'tvBtnCodeR'", TextView.class);
    tvBtnCodeRView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a quick
    // double tap does not send two code requests or two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.ba, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.bl, "field 'cb'", CheckBox.class);
    // The py and qr views only have click handlers, so neither is assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.py, "method 'onViewClicked'");
    loginLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsLoginFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.tvBtnCodeR = null;
    target.btnLogin = null;
    target.cb = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    tvBtnCodeRView.setOnClickListener(null);
    tvBtnCodeRView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    loginLinkView.setOnClickListener(null);
    loginLinkView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
