/*
 * Lets the user reset a password with a phone number, an SMS code and a new password. ButterKnife
 * binds the fields and routes both buttons to onViewClicked, which hands the raw text to the
 * presenter. The presenter calls back through View2 to show a loading tip, tick or restore the
 * code button, or report success and leave the screen.
 */
package com.zenmerel.zx.account.fp;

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
import com.zenmerel.zx.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class ForgotPasswordFragment extends LqBaseFragment implements ForgotPasswordContract.View2 {

    @BindView(R.id.en)
    ShakeClearEditText etPhone;
    @BindView(R.id.ep)
    ShakeClearEditText etSmsCode;
    @BindView(R.id.pu)
    TextView tvBtnCodeR;
    @BindView(R.id.em)
    ShakeClearEditText etPass;
    @BindView(R.id.ba)
    Button btnLogin;
    ForgotPasswordPresenter presenter;
    Gson gson;

    public ForgotPasswordFragment() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Depends on init having injected presenter first; otherwise this throws
        // NullPointerException.
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.c0, null);
    }

    @Override
    public void init() {
        // Requires an attached activity whose Application is App. This fragment becomes the view
        // the presenter calls back.
        DaggerForgotPasswordComponent.builder()
                .appComponent(((App)getActivity().getApplication()).getAppComponent())
                .forgotPasswordModule(new ForgotPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void showLoading() {
        showTip("重置密码中...");
    }

    @Override
    public void hideLoading() {
        dismissTipDialog();
    }

    @Override
    public void onResetSuccess() {
        showToast("密码重置成功");
        // Pops this fragment off the back stack after the toast, returning to the previous screen.
        popBackStack();
    }

    @Override
    public void showCountdown(long remainingSeconds) {
        // The button stays disabled while counting, so no new code can be requested until
        // resetCountdown enables it again. R.string.cy is formatted with the remaining seconds.
        tvBtnCodeR.setEnabled(false);
        tvBtnCodeR.setText(String.format(getString(R.string.cy), remainingSeconds));
    }

    @Override
    public void resetCountdown() {
        tvBtnCodeR.setEnabled(true);
        tvBtnCodeR.setText(R.string.gh);
    }

    @OnClick({R.id.ba, R.id.pu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ba:
                // The text goes to the presenter as typed, with no trimming or checks.
                // requireNonNull throws if an EditText returns null text.
                presenter.resetPassword(Objects.requireNonNull(etPhone.getText()).toString(), Objects.requireNonNull(etSmsCode.getText()).toString(), Objects.requireNonNull(etPass.getText()).toString());
                break;
            case R.id.pu:
                presenter.sendSmsCode(Objects.requireNonNull(etPhone.getText()).toString());
                break;
        }
    }

    @Override
    public void showLoading2() {

    }
}
