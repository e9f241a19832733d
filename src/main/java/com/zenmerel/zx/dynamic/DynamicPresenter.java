/*
 * Loads pages of dynamic items from the API and delivers them to its view. loadDynamics adds
 * paging and expansion keys to the caller's map and subscribes on the IO scheduler. It observes on
 * the Android main thread, so view callbacks run on the UI thread. Subscriptions are collected in
 * one CompositeDisposable.
 */
package com.zenmerel.zx.dynamic;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class DynamicPresenter {

    LoginUser user;
    MainApi api;
    Gson gson;
    DynamicContract.DynamicView view;
    CommentAction action;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    DynamicPresenter() {
    }

    public void start() {
    }

    public void loadFirstPage(Map<String, Object> map) {
        loadDynamics(1, map);
    }

    public void loadDynamics(int page, Map<String, Object> map) {
        // Offset comes from a 1-based page at 15 items per page: page 1 gives offset 0 and page 3
        // gives offset 30.
        int size = 15;
        // These puts modify the caller's map, so the same keys are overwritten on each call rather
        // than accumulated.
        map.put("expand", "~all,comment_set.creator,publisher.school");
        map.put("limit", size);
        map.put("offset", (page - 1) * size);
        api
                .getDynamicConditionList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<DynamicData.DynamicResult>() {

                    @Override
                    protected void onError(@NonNull HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DynamicData.DynamicResult data) {
                        handleResult(data);
                    }

                    public void handleResult(DynamicData.DynamicResult data) {
                        // Results that arrive after the view is detached are dropped instead of
                        // delivered.
                        if (view.isAttached()) {
                            view.onDynamicsLoaded(data.results);
                        }
                    }
                });
    }
}
