/*
 * Loads notification pages from the API on an IO thread and delivers them on the main thread,
 * choosing replace or append by page number.
 */
package com.zenmerel.zx.message.notification;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.NotificationData;
import com.telladex.xm.net.HttpError;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationPresenter {
    NotificationContract.View2 view;
    LoginUser user;
    MainApi api;
    Gson gson;
    private final CompositeDisposable disposables = new CompositeDisposable();

    NotificationPresenter() {
    }

    public void refresh(Map<String, Object> option) {
        // Refreshing is the same as loading page 1, which makes the view replace its list.
        loadPage(1, option);
    }

    public void loadPage(final int page, Map<String, Object> option) {
        PagingParams.fillPagingParams(option, page, "creator");
        api.getNotifications(option).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiErrorHandler() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each subscription is collected here in the CompositeDisposable.
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                // The cast assumes getNotifications emits NotificationData.Result; any other type
                // throws ClassCastException.
                handleResult((NotificationData.Result) o);
            }

            @Override
            protected void handleHttpError(HttpError e) {
                // HTTP errors go to the view without the attachment check that handleResult makes.
                view.showError(e);
            }

            public void handleResult(NotificationData.Result result) {
                // Skips the update if the view has detached while the request was running.
                if (view.isAttached()) {
                    // For example, page 1 calls showNewData and page 3 calls showMoreData.
                    if (page == 1) view.showNewData(result.results);
                    else view.showMoreData(result.results);
                }
            }
        });
    }

    public void start() {

    }
}
