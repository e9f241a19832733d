/*
 * Loads the index screen's data from MainApi and hands it to the view. loadActivities fetches the
 * first page of activities and then the tile grid, and loadMore fetches a later page. Every
 * request is subscribed on the IO scheduler and delivered on the Android main thread, so view
 * methods run on the UI thread. view and repository must be set through PresenterInjector before
 * any load.
 */
package com.zenmerel.zx.home.Index;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.HomeIndexData;
import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class IndexPresenter {

    /**
     * Set by PresenterInjector. loadActivities and loadHomeIndex check isAttached before using it,
     * so their results are dropped once the screen is gone.
     */
    IndexContract.IndexView view;

    MainApi repository;

    /**
     * Holds the subscription of the grid request made in loadHomeIndex.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    IndexPresenter() {
    }

    public void loadActivities() {
        repository
                .getActivities("image_ex,host_ex", "", 15, 0
                        , new HashMap<>()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LqActivityData.ActivityResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LqActivityData.ActivityResult data) {
                        // results replace the list. HTTP errors below show a toast.
                        if (view.isAttached()) {
                            view.showActivities(data.results);
                        }
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError e) {
                        if (view.isAttached()) {
                            view.showToast(e.content);
                        }
                    }
                });
        // The grid request starts as soon as the list request is subscribed, not after it
        // finishes. Because of subscribeOn, the two load in parallel and their results may arrive
        // in either order.
        loadHomeIndex();
    }

    public void loadMore(int page) {
        repository
                .getActivities("image_ex,host_ex", "", 15, (page - 1) * 15
                        , new HashMap<>()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LqActivityData.ActivityResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LqActivityData.ActivityResult data) {
                        // Adds the page to the existing list instead of replacing it.
                        view.appendActivities(data.results);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError e) {

                    }
                });
    }

    public void loadHomeIndex() {
        repository
                .getCustomContents(new HashMap<String, Object>() {})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<HomeIndexData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable in disposables keeps a handle on this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<HomeIndexData> data) {
                        if (view.isAttached()) {
                            view.showGrid(data);
                        }
                    }

                    @Override
                    protected void handleHttpError(HttpError e) {
                        if (view.isAttached()) {
                            view.showToast(e.content);
                        }
                    }
                });
    }
}
