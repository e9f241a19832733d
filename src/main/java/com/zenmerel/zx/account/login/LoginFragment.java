/*
 * Login screen that reads a phone number and password from two input fields, hands them to
 * LoginPresenter, and reacts to the presenter's callbacks with toasts, a progress tip and
 * navigation. init builds the login component with the fragment itself as the view and injects the
 * presenter and Gson; presenter stays null until then, so onStart relies on init having run first.
 * Clicks on the four bound views either go back, submit the login, or open the forgot-password or
 * LoginFragment2 screens.
 */
package com.zenmerel.zx.account.login;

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
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.account.a.LoginFragment2;
import com.zenmerel.zx.account.fp.ForgotPasswordFragment;
import com.zenmerel.zx.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class LoginFragment extends LqBaseFragment implements LoginContract.LoginView {
    @BindView(R.id.en)
    ShakeClearEditText etPhone;
    @BindView(R.id.em)
    ShakeClearEditText etPass;
    @BindView(R.id.px)
    TextView tvBtnSmsLogin;
    @BindView(R.id.ba)
    Button btnLogin;
    @BindView(R.id.qq)
    TextView tvForgotPass;
    @BindView(R.id.qz)
    TextView tvRegister;

    LoginPresenter presenter;
    Gson gson;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.c_, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void init() {
        AppComponent appComponent = ((App) getActivity().getApplication()).getAppComponent();

        LoginComponentImpl.builder()
                .setAppComponent(appComponent)
                .setViewModule(new LoginViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPhoneEmpty() {
        showToast("请输入手机号");
    }

    @Override
    public void showPasswordEmpty() {
        showToast("请输入密码");
    }

    /**
     * Called by the presenter on the main thread after the user has been saved and the token set.
     */
    @Override
    public void onLoginSuccess() {
        showToast("登录成功");
        MainActivity.start(this);
        finishIfAttached();
    }

    @Override
    public void onLoginError() {
        // The tip dialog opened by showLoggingIn is closed here on HTTP failure.
        dismissTipDialog();
        showToast("用户名和密码错误");
    }

    @Override
    public void showLoggingIn() {
        showTip("正在登录中...");
    }

    @Override
    public void showLoading2() {

    }

    @OnClick({R.id.px, R.id.ba, R.id.qq, R.id.qz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.px:
                // The view bound as tvBtnSmsLogin pops this fragment off the back stack instead of
                // opening a new screen.
                popBackStack();
                break;
            case R.id.ba:
                // requireNonNull throws NullPointerException if either field has no text object;
                // empty text passes through, and the presenter reports it as a missing phone or
                // password.
                presenter.login(Objects.requireNonNull(etPhone.getText()).toString(), Objects.requireNonNull(etPass.getText()).toString());
                break;
            case R.id.qq:
                startFragment(new ForgotPasswordFragment());
                break;
            case R.id.qz:
                startFragment(new LoginFragment2());
                break;
            default:
        }
    }
}
