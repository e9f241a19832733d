/*
 * Runs the part-time list and apply requests for the view it is given. Each request goes to the
 * API on the io scheduler and reports back on the Android main thread. Every subscription is added
 * to one CompositeDisposable so release can dispose them together. Page 1 results go to
 * onItemsRefreshed and later pages to onItemsLoaded; a successful application shows a message and
 * calls onRequestFailed with the row position, and HTTP errors show their content through
 * showToast.
 */
package com.zenmerel.zx.parttime;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeData;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

public class PartTimePresenter {

    @Inject
    PartTimeContract.PartTimeView view;

    /**
     * The fragment and its adapter read this directly to check post ownership and to pick the
     * gender counter.
     */
    @Inject
    LoginUser user;

    @Inject
    MainApi service;

    /**
     * Shared with the fragment, which calls it for likes, reports, collects, shares and deletes.
     */
    @Inject
    CommentAction action;

    @Inject
    Gson gson;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    PartTimePresenter() {
    }

    public void start() {
    }

    public void release() {
        // clear disposes every tracked subscription but keeps the container usable, so later
        // requests can still be added.
        disposables.clear();
    }

    public void applyPartTime(Map<String, Object> params, final int position) {
        service.postItem("part_time/apply_part_times", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object value) {
                        onApplied((PlaceholderData) value);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void onApplied(PlaceholderData placeholderData) {
                        view.showToast("提交成功!");
                        view.onRequestFailed(position);
                    }
                });
    }

    public void loadFirstPage(Map<String, Object> params) {
        loadPage(1, params);
    }

    public void loadPage(final int page, Map<String, Object> params) {
        // The same params map is handed to fillPagingParams on every call, together with the page
        // number and the field spec.
        PagingParams.fillPagingParams(params, page, "~all,creator.school,comment_set.creator");

        service.getPartTimes(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object value) {
                        onPageLoaded((PartTimeData.Result) value);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void onPageLoaded(PartTimeData.Result result) {
                        // Page 1 is a fresh list, so the view replaces its items; results for any
                        // other page are appended.
                        if (page == 1)
                            view.onItemsRefreshed(result.results);
                        else
                            view.onItemsLoaded(result.results);
                    }
                });
    }
}
