/*
 * Checks the login input, calls the login API, and turns the result into a stored user, an updated
 * token and view callbacks. login stops at the first empty field; otherwise it shows the progress
 * tip, runs the request and the database write on the io scheduler, and delivers the result on the
 * main thread. The subscription is kept in disposables, and the injected fields must be set before
 * login is called.
 */
package com.zenmerel.zx.account.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.net.ApiSubscriber;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.AuthInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LoginPresenter {
    protected LoginApi api;
    protected LoginContract.LoginView view;
    protected AuthInterceptor tokenStore;
    private io.reactivex.disposables.CompositeDisposable disposables;
    LoginUser currentUser;
    DaoSession daoSession;
    Context context;

    LoginPresenter() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }


    public void login(String phone, String pass) {
        if (TextUtils.isEmpty(phone)) {
            view.showPhoneEmpty();
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            view.showPasswordEmpty();
            return;
        }
        view.showLoggingIn();
        // Nothing runs until subscribe; subscribeOn moves both the request and the doOnNext
        // database work onto the io scheduler.
        api.login(phone, pass)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        saveUser((LoginUser) o);
                    }

                    // 保存登录用户到本地数据库
                    public void saveUser(LoginUser user) {
                        // Clears all stored login users before inserting, so after a successful
                        // insert the table holds just this user.
                        daoSession.getLoginUserDao().deleteAll();
                        daoSession.insert(user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object loginUser) {
                        LoginUser user = (LoginUser) loginUser;
                        handleLoginUser(user);
                    }

                    public void handleLoginUser(LoginUser user) {
                        // If the view has detached, the in-memory user, the token and the view are
                        // left unchanged, although the database write in doOnNext has already
                        // happened.
                        if (view.isAttached()) {
                            currentUser.updateUser(user);
                            tokenStore.setToken(user.token);
                            notifyLoginSuccess(user);
                        }
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        if (view.isAttached()) {
                            view.showToast(error.content);
                            view.dismissTipDialog();
                        }

                    }

                    @Override
                    protected void onHttpException(HttpException e) {
                        view.onLoginError();
                    }
                });
    }

    private void notifyLoginSuccess(LoginUser user) {
        view.onLoginSuccess();
    }

    public void start() {

    }
}
