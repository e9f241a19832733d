/*
 * Sends the account and password to the "auth-information/jw_auth" endpoint through MainApi and
 * reports the outcome to the view. The request runs on the io scheduler, and its results arrive on
 * the Android main thread. The subscription is kept in disposables. On success the view's
 * onAuthSuccess() is called; on an HTTP error the tip dialog is dismissed and the error content is
 * shown as a toast. Both paths skip the view when it is no longer attached.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SettingJwAuthPresenter {
    /**
     * Holds the request subscriptions added in onSubscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    SettingJwAuthContract.View2 view;
    LoginUser user;
    MainApi apiService;
    Gson gson;

    SettingJwAuthPresenter() {

    }

    public void authenticate(Map<String, Object> params) {
        apiService.getItem("auth-information/jw_auth", params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to PlaceholderData. Its contents are not read;
                        // only the view is notified.
                        handleSuccess((PlaceholderData) o);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        // The response can arrive after the fragment has gone, so UI calls happen
                        // only while the view is attached.
                        if (view.isAttached()) {
                            view.dismissTipDialog();
                            view.showToast(error.content);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleSuccess(PlaceholderData data) {
                        if (view.isAttached()) {
                            view.onAuthSuccess();
                        }
                    }
                });
    }

    void init() {

    }

    public void start() {

    }
}
