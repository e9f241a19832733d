/*
 * Loads one activity and pushes it to the view. loadDetail fetches it on the IO scheduler,
 * switches to the main thread, and wraps its HTML content in a template read from assets. It then
 * calls view.showActivity, followed by view.showActivities with a one-item list. The subscription
 * is kept in compositeDisposable so release can cancel it; the fields must be set from outside
 * before use, and start does nothing.
 */
package com.zenmerel.zx.home.Index.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.StorageUtil;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;

public class IndexDetailPresenter {


    IndexDetailContract.View2 view;
    LoginUser user;
    MainApi repository;
    Gson gson;
    Context context;
    // RxJava 绑定
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    IndexDetailPresenter() {
    }


    public void start() {
    }

    public void release() {
        compositeDisposable.clear();
    }

    public void loadDetail(String uuid) {
        // observeOn comes before doOnNext and flatMap, so both steps, and with them every view
        // call, run on the main thread.
        repository.getActivity(uuid, "host_ex", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<LqActivityData>() {
                    @Override
                    public void accept(LqActivityData lqActivityData) throws IOException {
                        loadWebContent(lqActivityData);
                    }

                    // Reads the "web_static" asset as a template and replaces every
                    // "${webview_content}" in it with the activity's HTML before showing it. An
                    // IOException from the asset, or a null content that makes replace throw,
                    // sends the stream to the observer's error path, and showActivity is skipped.
                    public void loadWebContent(LqActivityData data) throws IOException {
                        // 从 assets 文件夹读取样式
                        String template = StorageUtil.readToString(context.getAssets().open("web_static"));

                        // 填充活动内容
                        data.setContent(template.replace("${webview_content}", data.getContent()));
                        view.showActivity(data);

                    }
                })
                .flatMap(new Function<LqActivityData, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(LqActivityData data) {
                        return toObservable(data);
                    }

                    public ObservableSource<?> toObservable(LqActivityData data) {
                        // Called after showActivity, with the same object wrapped in a one-item
                        // list.
                        view.showActivities(Collections.singletonList(data));
                        // 返回一个不发射任何数据的数据源
                        return new ObservableSource<Object>() {
                            @Override
                            public void subscribe(Observer<? super Object> observer) {
                                // An already-disposed handle is passed because there is nothing to
                                // cancel.
                                observer.onSubscribe(Disposables.disposed());
                                observer.onComplete();
                            }
                        };
                    }
                })
                .subscribe(new ApiErrorHandler<Object>() {
                    @Override
                    protected void handleHttpError(HttpError httpError) {
                        // HTTP failures are shown to the user as a toast of the error content;
                        // other errors are left to ApiErrorHandler.
                        view.showToast(httpError.content);
                    }

                    @Override
                    public void onSubscribe(Disposable f) {
                        // Adding the upstream disposable here is what lets release cancel a
                        // pending request.
                        compositeDisposable.add(f);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }
}
