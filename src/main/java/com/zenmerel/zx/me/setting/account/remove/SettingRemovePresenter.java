/*
 * Carries out account removal for SettingRemoveFragment. removeAccount posts an empty map to the
 * users/remove endpoint on the IO scheduler and handles the reply on the Android main thread. A
 * successful reply clears the token on the auth interceptor and on the login user, deletes that
 * user through the DAO session, and notifies the view if it is still attached. HTTP errors become
 * a toast on an attached view. All dependency fields are package-private and are set by the
 * component before use.
 */
package com.zenmerel.zx.me.setting.account.remove;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.AuthInterceptor;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingRemovePresenter {
    SettingRemoveContract.View2 view;
    LoginUser user;
    MainApi apiService;
    Gson gson;
    DaoSession accountManager;
    protected AuthInterceptor cacheManager;
    /**
     * Each request's Disposable is added here from onSubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    SettingRemovePresenter() {
    }

    public void start() {
    }

    void init() {
    }

    public void removeAccount() {
        apiService.postItem("users/remove", new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object o) {
                        // The cast expects the API to emit PlaceholderData; any other type throws
                        // ClassCastException inside onNext.
                        PlaceholderData data = (PlaceholderData) o;
                        handleResult(data);
                    }

                    @Override
                    protected void handleHttpError(HttpError ex) {
                        // The reply can arrive after the fragment is gone, so the view is touched
                        // only while it is attached.
                        if (view.isAttached()) {
                            view.showToast(ex.content);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    public void handleResult(PlaceholderData apiData) {
                        // The token is cleared on both the interceptor and the user before the
                        // user is handed to the DAO; the view is told only while it is attached.
                        cacheManager.setToken((String) null);
                        user.setToken(null);
                        accountManager.getLoginUserDao().delete(user);
                        if (view.isAttached()) {
                            view.onRemoveSuccess();
                        }
                    }
                });

    }
}
