package com.zenmerel.zx.me.setting;

import com.google.gson.Gson;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.util.AuthInterceptor;

public class SettingPresenter {
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    SettingContract.View2 view;
    LoginUser loginUser;
    MainApi mainApi;
    protected LoginApi loginApi;
    DaoSession daoSession;
    protected AuthInterceptor authInterceptor;
    Gson gson;

    SettingPresenter() {

    }

    public void onStart() {
    }

    /**
     * Clears the token on the interceptor and the user, then deletes the stored user through the
     * DAO. The view is notified last, so no stored token is left when the app restarts at splash.
     */
    public void logout() {
        authInterceptor.setToken((String) null);
        loginUser.setToken(null);
        daoSession.getLoginUserDao().delete(loginUser);
        view.onLogout();
    }

    void onInject() {


    }
}
