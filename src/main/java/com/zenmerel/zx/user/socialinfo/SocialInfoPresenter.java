/*
 * Loads a user record for the social info screen and hands it to the view. Its fields are set by
 * injection before use. loadUserInfo runs the repository request on the io scheduler and delivers
 * results on the Android main thread. HTTP errors are shown as a toast, and the user is passed on
 * only while the view is attached.
 */
package com.zenmerel.zx.user.socialinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.UserData;
import com.telladex.xm.net.HttpError;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SocialInfoPresenter {
    SocialInfoContract.View view;
    LoginUser user;
    MainApi repository;
    Gson gson;

    /**
     * Collects each request's subscription as it starts.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    SocialInfoPresenter() {
    }

    void onInjected() {
    }

    public void start() {
    }

    public void loadUserInfo(String uuid, HashMap<String, Object> params) {
        repository.getUser(uuid, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<UserData>() {

                    @Override
                    protected void handleHttpError(HttpError httpError) {
                        view.showToast(httpError.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(UserData s) {
                        onUserLoaded(s);
                    }

                    public void onUserLoaded(UserData s) {
                        // Results that arrive after the view has detached are dropped rather than
                        // touching views that may be gone.
                        if (view.isAttached()) {
                            view.showUserInfo(Collections.singletonList(s));
                        }
                    }
                });
    }
}
