/*
 * Loads pages of material data through MainApi on an IO thread and delivers the results on the
 * main thread. Page 1 replaces the view's items and later pages append to them, while HTTP errors
 * go to view.showError.
 */
package com.zenmerel.zx.material;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.MaterialData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MaterialPresenter {
    MaterialContract.View view;
    LoginUser user;
    MainApi apiService;
    /**
     * Collects the subscription of each request as it starts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    Gson gson;


    MaterialPresenter() {
    }

    void postInject() {

    }

    public void start() {

    }

    /**
     * Adds three keys to params, changing the caller's map. Page 1 gives offset 0 and page 3 gives
     * offset 30, each asking for 15 items.
     */
    public void loadData(int page, HashMap<String, Object> params) {
        // 每页15条
        params.put("expand", "~all");
        params.put("limit", 15);
        params.put("offset", (page - 1) * 15);
        apiService.getMaterials(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((MaterialData.Result) o);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        view.showError(error);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleResult(MaterialData.Result result) {
                        // Drops results that arrive after the view has detached.
                        if (!view.isAttached()) {
                            return;
                        }
                        // page is the argument captured from this loadData call, so each response
                        // is handled by the page of its own request.
                        if (page == 1) {
                            view.showData(result.results);
                        } else {
                            view.appendData(result.results);
                        }
                    }
                });
    }
}
