/*
 * Loads a dynamic and then its first comments as one RxJava chain. The dynamic is fetched by the
 * view's input text and handed to the view as a one-element list, and its id is added to the
 * caller's params before observeComments(1, params) runs. The work is subscribed on the io
 * scheduler, and the subscription goes into getDisposables, which the subclass supplies. user3,
 * api and gson9 are package fields written by BaseDetailPresenterSetters.
 */
package com.zenmerel.zx.dynamic.detail.base;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.comment.CommentPresenter;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态详情
 */
public abstract class BaseDetailPresenter extends CommentPresenter implements DetailContract.DetailView {
    LoginUser user3;
    MainApi api;
    Gson gson9;

    @Override
    public void loadCommentsWithParams(Map<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        // Asks for every field to be expanded, plus the comment creators and the publisher's
        // school; DDODFragment shows that school name in its header.
        map.put("expand", "~all,comment_set.creator,publisher.school");
        // Results are observed on the main thread, so showLikers and showError run on the UI
        // thread.
        api.getDynamic(getView().getInputText(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object dynamicData) {
                        showItem((DynamicData) dynamicData);
                    }

                    void showItem(DynamicData dynamicData) {
                        getView().showLikers(Collections.singletonList(dynamicData));
                    }
                })
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object o) {
                        return requestComments((DynamicData) o);
                    }

                    ObservableSource<?> requestComments(DynamicData dd) {
                        // Changes the caller's map, so type_id, set to the loaded dynamic's id,
                        // stays in params after this call.
                        params.put("type_id", dd.getId());
                        return observeComments(1, params);
                    }
                })
                .subscribe(new ApiErrorHandler<Object>() {
                    @Override
                    protected void handleHttpError(HttpError e) {
                        getView().showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adds the subscription to the subclass's CompositeDisposable, so the
                        // request's lifetime is tied to that container.
                        getDisposables().add(disposable);
                    }

                    @Override
                    public void onNext(Object comments) {
                    }
                });
    }
}
