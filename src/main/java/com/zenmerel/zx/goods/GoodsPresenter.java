/*
 * Loads pages of goods from MainApi and pushes them to the view. The constructor sets nothing; the
 * view, api, user, gson and actionHelper fields are filled by GoodsPresenterInjector before use.
 * loadGoods runs the request on the io scheduler and delivers the result on the main thread. It
 * calls showGoods for page 1 and showComments for each later page, and shows HTTP errors as a
 * toast. Every subscription goes into one CompositeDisposable, so stop cancels all pending loads
 * at once.
 */
package com.zenmerel.zx.goods;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.GoodsData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class GoodsPresenter {

    GoodsPresenter() {
    }

    public void start() {
    }

    public void stop() {
        // clear disposes the current subscriptions but leaves the container open, so loads started
        // after a later start are still tracked.
        disposables.clear();
    }


    public void refresh(Map<String, Object> params) {
        this.loadGoods(1, params);
    }

    public void loadGoods(int page, Map<String, Object> params) {
        // The paging fields and the expansion string are handed the caller's own map, not a copy.
        PagingParams.fillPagingParams(params, page, "~all,creator.school,comment_set.creator");
        api.getGoodsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((GoodsData.Result) o);
                    }

                    public void handleResult(GoodsData.Result result) {
                        // page is captured from the enclosing call, so each response is routed by
                        // the page it requested.
                        if (page == 1) {
                            view.showGoods(result.results);
                        } else {
                            view.showComments(result.results);
                        }
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        view.showToast(error.content);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is registered here so that stop can dispose it.
                        disposables.add(d);
                    }
                });
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    GoodsContract.GoodsView view;

    LoginUser user;

    MainApi api;
    Gson gson;

    CommentAction actionHelper;

}
