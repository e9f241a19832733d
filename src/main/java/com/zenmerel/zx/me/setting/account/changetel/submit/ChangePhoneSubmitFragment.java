/*
 * Collects a phone number, a verification code, and an account and password, and hands them to
 * ChangePhoneSubmitPresenter, which answers through the view methods. Tapping the code button asks
 * the presenter to send a code, and the presenter then drives the button through onCountdownTick
 * and onCountdownFinished. Tapping the submit button passes all four fields to resetPassword; on
 * success the fragment shows a toast and pops itself. init must have run before either button is
 * tapped, since it supplies the presenter.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class ChangePhoneSubmitFragment extends LqBaseFragment
        implements ChangePhoneSubmitContract.ChangePhoneSubmitView {

    ChangePhoneSubmitPresenter presenter;
    Gson gson;
    @BindView(R.id.en)
    ShakeClearEditText etPhone;
    @BindView(R.id.em)
    ShakeClearEditText etPass;
    @BindView(R.id.pu)
    TextView tvBtnCodeR;
    @BindView(R.id.ba)
    Button btnLogin;
    @BindView(R.id.ej)
    ShakeClearEditText etJwAccount;
    @BindView(R.id.ek)
    ShakeClearEditText etJwPassword;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.d4, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("更换手机号");
    }

    @Override
    public void init() {
        ChangePhoneSubmitComponentImpl
                .builder().appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new ChangePhoneSubmitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResetSuccess(LoginUser user) {
        // Shows a reset-succeeded toast, then leaves this screen.
        showToast("重置成功");
        popBackStack();
    }

    @Override
    public void hideLoading() {
        dismissTipDialog();
    }

    @Override
    public void showLoading() {
        // Shows a "changing" tip dialog; hideLoading dismisses it.
        showTipDialog("正在更换中", true, null);
    }

    @Override
    public void onCountdownTick(long remainingSeconds) {
        // The button stays disabled while ticking, so repeated taps can't request more codes;
        // onCountdownFinished enables it again.
        tvBtnCodeR.setEnabled(false);
        // R.string.cy is used as a format string for the seconds left; 18 seconds in, it receives
        // 42.
        tvBtnCodeR.setText(String.format(getString(R.string.cy), remainingSeconds));
    }

    @Override
    public void onCountdownFinished() {
        tvBtnCodeR.setEnabled(true);
        tvBtnCodeR.setText(R.string.gh);
    }

    @OnClick({R.id.pu, R.id.ba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ba:
                // Order matters: the presenter takes mobile, code, account and password, so etPass
                // supplies the code.
                presenter.resetPassword(
                        Objects.requireNonNull(etPhone.getText()).toString(),
                        Objects.requireNonNull(etPass.getText().toString()),
                        etJwAccount.getText().toString(),
                        etJwPassword.getText().toString());
                break;
            case R.id.pu:
                // Only the phone field is sent; the presenter starts the countdown before the
                // request completes.
                presenter.sendCode(Objects.requireNonNull(etPhone.getText()).toString());
                break;
        }
    }

    /**
     * Overridden with an empty body, so the base class's loading behaviour doesn't run on this
     * screen.
     */
    @Override
    public void showLoading2() {

    }

}
