/*
 * Binds the form's four text fields, the code button and the submit button from the content
 * layout. Taps on both buttons go to the single onViewClicked(View), which tells them apart by id.
 * unbind clears each field and detaches both listeners.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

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

public class ChangePhoneSubmitFragment_ViewBinding implements Unbinder {
  private ChangePhoneSubmitFragment target;

  private View viewTvBtnCodeR;

  private View viewBtnLogin;

  @UiThread
  public ChangePhoneSubmitFragment_ViewBinding(final ChangePhoneSubmitFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.en, "field 'etPhone'", ShakeClearEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.em, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.pu, "field 'tvBtnCodeR' and method 'onViewClicked'");
    target.tvBtnCodeR = Utils.castView(view, R.id.pu, "field 'tvBtnCodeR'", TextView.class);
    viewTvBtnCodeR = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap doesn't trigger two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The submit button shares the code button's handler.
    view = Utils.findRequiredView(source, R.id.ba, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.ba, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJwAccount = Utils.findRequiredViewAsType(source, R.id.ej, "field 'etJwAccount'", ShakeClearEditText.class);
    target.etJwPassword = Utils.findRequiredViewAsType(source, R.id.ek, "field 'etJwPassword'", ShakeClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneSubmitFragment target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.tvBtnCodeR = null;
    target.btnLogin = null;
    target.etJwAccount = null;
    target.etJwPassword = null;

    // Listeners are removed so the views no longer reach the fragment through them.
    viewTvBtnCodeR.setOnClickListener(null);
    viewTvBtnCodeR = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
