/*
 * Fetches pages of activities through MainApi and passes each page's results to the bound view.
 * Its fields are written from outside after construction by ActivityListPresenterInjector, so view
 * and apiService must be set before loadPage is called. The request runs on the io scheduler and
 * delivers on the Android main thread, so onActivityListLoaded is called on the UI thread.
 */
package com.zenmerel.zx.user.club.activity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ActivityListPresenter {
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;
    ActivityListContract.ActivityListView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    ActivityListPresenter() {
    }

    public void onStart() {
    }

    public void loadPage(int page, HashMap<String, Object> query) {
        // Page size is fixed at 15 and the offset comes from the 1-based page number: page 3 gives
        // offset (3 - 1) * 15 = 30, and page 1 starts at 0. The caller's query map is passed
        // through unchanged.
        apiService
            .getActivities("image_ex,host_ex", "", 15, (page - 1) * 15, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiErrorHandler<LqActivityData.ActivityResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                protected void handleHttpError(@NonNull HttpError error) {

                }

                @Override
                public void onNext(LqActivityData.ActivityResult result) {
                    handleResult(result);
                }

                public void handleResult(LqActivityData.ActivityResult data) {
                    // Only the results list of the response reaches the view.
                    view.onActivityListLoaded(data.results);
                }
            });
    }

    void onInjected() {

    }
}
