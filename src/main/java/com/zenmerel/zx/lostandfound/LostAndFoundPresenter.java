/*
 * Fetches a page of lost-and-found items on the io scheduler and hands it, on the main thread, to
 * LostAndFoundFragment.showItems with the same page number, so page 1 replaces the rows and other
 * pages append. Every subscription goes into one CompositeDisposable that release clears. Results
 * or errors that arrive while the view is detached are dropped.
 */
package com.zenmerel.zx.lostandfound;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.data.LostAndFoundData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Loads pages of lost-and-found items for LostAndFoundFragment.
 */
class LostAndFoundPresenter {

    private final LostAndFoundFragment view;

    private final MainApi api;

    private final CompositeDisposable disposables = new CompositeDisposable();

    LostAndFoundPresenter(LostAndFoundFragment view, MainApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Writes the paging values into the caller's map and asks for that page; a failure only shows a
     * toast and the list keeps its rows.
     */
    void loadPage(final int page, Map<String, Object> params) {
        // Writes into the caller's map in place, so the paging values from one call stay in that
        // map until the next call overwrites them.
        PagingParams.fillPagingParams(params, page, "~all,creator.school");
        api.getLostAndFoundList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LostAndFoundData.Result>() {
                    @Override
                    public void onNext(LostAndFoundData.Result result) {
                        if (view.isAttached()) {
                            view.showItems(page, result.results);
                        }
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        if (view.isAttached()) {
                            view.showToast(error.content);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    void release() {
        // clear disposes the requests in flight but keeps the container usable, so a later
        // loadPage still subscribes normally.
        disposables.clear();
    }
}
