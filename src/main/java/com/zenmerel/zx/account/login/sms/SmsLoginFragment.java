/*
 * Hosts the SMS login screen. It inflates its layout, injects itself with a presenter through
 * DaggerSmsLoginComponent in init, and sends clicks either to other screens or to the presenter's
 * sendCode and login. The presenter reports back through the View2 callbacks, which drive the
 * loading dialog, the countdown on the resend-code label and the screen shown after login.
 * SmsLoginFragment_ViewBinding fills the view fields, so they are valid only between binding and
 * unbinding.
 */
package com.zenmerel.zx.account.login.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.account.login.LoginFragment;
import com.zenmerel.zx.account.sc.SelectSchoolFragment;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.super_web.AgentWebFragment;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class SmsLoginFragment extends LqBaseFragment implements SmsLoginContract.View2 {

    SmsLoginPresenter presenter;
    Gson gson;

    @BindView(R.id.en)
    ShakeClearEditText etPhone;
    @BindView(R.id.em)
    ShakeClearEditText etPass;
    @BindView(R.id.pu)
    TextView tvBtnCodeR;
    @BindView(R.id.ba)
    Button btnLogin;
    @BindView(R.id.bl)
    CheckBox cb;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.ca, null);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);

    }

    @Override
    public void init() {


        // The module wraps this fragment, and that is how the presenter gets it as its view. The
        // presenter and gson fields stay null until this chain runs.
        DaggerSmsLoginComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new SmsLoginModule(this))
                .build()
                .inject(this);

    }

    @OnClick({R.id.py, R.id.pu, R.id.qr,R.id.ba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.py:
                this.startFragment(new LoginFragment());
                break;
            case R.id.pu:
                // requireNonNull turns a missing Editable into a NullPointerException instead of
                // passing null on to the presenter.
                presenter.sendCode(Objects.requireNonNull(etPhone.getText()).toString());
                break;
            case R.id.qr:
                this.startFragment(AgentWebFragment.newInstance("http://app.example/app/service_agreement.html"));
                break;
            case R.id.ba:
                // Login is attempted only while the agreement checkbox is ticked; otherwise a
                // toast is shown and the presenter is not called. The presenter itself rejects an
                // empty phone or code.
                if (cb.isChecked())
                    presenter.login(Objects.requireNonNull(etPhone.getText()).toString(),
                            Objects.requireNonNull(etPass.getText()).toString());
                else showToast("请阅读并同意服务协议...");
                break;
        }
    }

    @Override
    public void showLoading() {
        showTipDialog("正在登录中",true,null);
    }

    @Override
    public void hideLoading() {
        dismissTipDialog();
    }

    @Override
    public void updateCountdown(long seconds) {
        // The label stays disabled for the whole countdown, so a second send request cannot start
        // while it runs, and onCountdownFinished enables it again. The long, for example 42, is
        // formatted into the R.string.cy pattern.
        tvBtnCodeR.setEnabled(false);
        tvBtnCodeR.setText(String.format(getString(R.string.cy), seconds));
    }

    @Override
    public void onCountdownFinished() {
        tvBtnCodeR.setEnabled(true);
        tvBtnCodeR.setText(R.string.gh);
    }

    @Override
    public void navigateToSelectSchool() {
        startFragment(new SelectSchoolFragment());
    }

    /**
     * Reached only when the logged-in user has a school. The fragment finishes itself after
     * starting MainActivity.
     */
    @Override
    public void onLoginSuccess(LoginUser user) {
        showToast("登录成功");
        MainActivity.start(this);
        finishIfAttached();
    }

    public void initData() {
    }

    @Override
    public void showLoading2() {
    }

}
