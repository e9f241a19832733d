/*
 * Loads dynamics page by page for a view and keeps each request's subscription so release() can
 * dispose them. load fills paging parameters, then calls one of two MainApi endpoints depending on
 * getLoadingTag: a non-null tag selects getDynamicCondition with that tag, and null selects
 * getDynamicConditionList. Responses are handled on the Android main thread; page 1 replaces the
 * view's list, later pages append, and an HTTP error becomes a toast only while the view is
 * attached.
 */
package com.zenmerel.zx.dynamic.list;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class DynamicPresenter implements DynamicContract.Presenter {
    LoginUser user;
    MainApi api;
    Gson gson;
    /**
     * Every subscription is added here in onSubscribe; clear() disposes them all but leaves the
     * container usable for later loads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void forwardActionResult(int func, int subType, int position, HashMap<String, Object> map) {
        // Action results are passed straight to the view's onAction.
        getView().onAction(func, subType, position, map);
    }

    @Override
    public void refresh(Map<String, Object> params) {
        // afterLoad runs right after the request starts, before any response arrives, because the
        // call is asynchronous.
        load(1, params);
        afterLoad();
    }

    protected void afterLoad() {
    }

    protected abstract DynamicContract.View2 getView();

    public void release() {
        disposables.clear();
    }

    @Override
    public void load(final int page, Map<String, Object> params) {
        // fillPagingParams runs before the endpoint is chosen, so both requests are made with the
        // same paging parameters.
        PagingParams.fillPagingParams(params, page, "~all,comment_set.creator,publisher.school");
        // A subclass that overrides getLoadingTag picks the tagged endpoint; the default null uses
        // the plain list endpoint.
        if (getLoadingTag() != null) {
            api.getDynamicCondition(getLoadingTag(), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiErrorHandler() {
                        @Override
                        protected void handleHttpError(HttpError error) {
                            if (getView().isAttached())
                                getView().showToast(error.content);
                        }

                        @Override
                        public void onSubscribe(Disposable d2) {
                            disposables.add(d2);
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResult((DynamicData.DynamicResult) o);
                        }

                        public void handleResult(DynamicData.DynamicResult result) {
                            if (page == 1)
                                getView().setDynamics(result.results);
                            else
                                getView().addDynamics(result.results);
                        }


                    });
            // Returning here keeps the tagged branch from also calling the list endpoint.
            return;
        }
        api.getDynamicConditionList( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        if (getView().isAttached())
                            getView().showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d2) {
                        disposables.add(d2);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((DynamicData.DynamicResult) o);
                    }

                    public void handleResult(DynamicData.DynamicResult result) {
                        if (getView().isAttached())
                            if (page == 1)
                                getView().setDynamics(result.results);
                            else
                                getView().addDynamics(result.results);
                    }

                });

    }

    /**
     * Null by default; load uses this value to choose the endpoint.
     */
    protected String getLoadingTag(){
        return null;
    }
}
