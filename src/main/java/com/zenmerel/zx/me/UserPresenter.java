/*
 * Fetches the logged-in user's profile and hands it to the view. fetchUser cancels any earlier
 * request, then calls checkLogin with expand=school_ex on an IO thread and delivers the result on
 * the main thread. HTTP errors become toasts, and successful data reaches showUser only while the
 * view is attached.
 */
package com.zenmerel.zx.me;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserPresenter{
    UserContract.UserView view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    LoginUser user;

    MainApi apiService;

    Gson gson;

    UserPresenter(){

    }

    public void refresh(){
        fetchUser();
    }

    public void fetchUser() {
        // Cancels the previous subscription, so a repeated start or reload leaves only the newest
        // request live.
        disposables.clear();
        apiService.checkLogin(new HashMap<String, Object>(){{
            put("expand", "school_ex");
        }})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LoginUser>() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                    }

                    // Registers the subscription so the next fetchUser can cancel it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginUser data) {
                        handleUser(data);
                    }

                    // Drops the result when the view reports it is detached, for example when the
                    // response arrives after the fragment has gone.
                    public void handleUser(LoginUser usr){
                        if(view.isAttached()) view.showUser(usr);
                    }

                });
    }



}
