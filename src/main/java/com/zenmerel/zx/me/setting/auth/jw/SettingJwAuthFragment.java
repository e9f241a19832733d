/*
 * Collects an account and a password, checks that neither is empty, and hands them to the
 * presenter for authentication. init() builds DaggerSettingJwAuthComponent with this fragment as
 * the view. A submit tap shows a tip dialog and calls presenter.authenticate. The presenter then
 * either calls onAuthSuccess, which closes the dialog and leaves the screen, or dismisses the
 * dialog itself and shows the error text.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class SettingJwAuthFragment extends LqBaseFragment implements SettingJwAuthContract.View2 {

    /**
     * Set by init(); both onStart and onViewClicked dereference it, so init() must run first.
     */
    SettingJwAuthPresenter presenter;
    Gson gson;

    @BindView(R.id.e6)
    EditText etInJwAccount;
    @BindView(R.id.e8)
    EditText etInJwPwd;
    @BindView(R.id.bd)
    Button btnSubmit;

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.d6, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View mRootView) {
        super.onViewReady(mRootView);
        setTitle3("教务认证");
    }

    @OnClick(R.id.bd)
    public void onViewClicked() {
        String jwAccount = etInJwAccount.getText().toString();
        final String jwPwd = etInJwPwd.getText().toString();
        // The account is checked before the password, so when both are empty only the "请输入学号"
        // toast appears.
        if (TextUtils.isEmpty(jwAccount)) {
            showToast("请输入学号");
            return;
        }
        if (TextUtils.isEmpty(jwPwd)) {
            showToast("请输入教务密码");
            return;
        }
        // The tip dialog stays open until onAuthSuccess or the presenter's error path dismisses
        // it.
        showTip("认证中...");
        // An anonymous HashMap subclass filled in its initializer. Its keys "student_id" and
        // "password" are the parameters sent with the request.
        presenter.authenticate(new HashMap<String, Object>() {{
            put("student_id", jwAccount);
            put("password", jwPwd);
        }});
    }

    @Override
    public void onAuthSuccess() {
        dismissTipDialog();
        showToast("认证成功");
        // Leaves this screen after the success toast.
        popBackStack();
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void init() {
        DaggerSettingJwAuthComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .viewModule(new SettingJwAuthViewModule(this))
                .build()
                .inject(this);
    }
}
