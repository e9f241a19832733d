/*
 * Shows the login layout without a top bar and wires itself through DaggerLoginComponent in init.
 * It starts its presenter each time the fragment starts.
 */
package com.zenmerel.zx.account.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

public class LoginFragment2 extends LqBaseFragment implements LoginContract.View2 {

    LoginPresenter presenter;
    Gson gson;

    public LoginFragment2() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // presenter stays null until init has injected it, so this relies on init having run
        // before onStart.
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.cv, null);
    }

    @Override
    public void init() {
        // Needs an attached activity whose Application is App. This fragment becomes the view the
        // presenter receives.
        DaggerLoginComponent.builder()
                .appComponent(((App)getActivity().getApplication()).getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void showLoading2() {

    }
}
