/*
 * Fetches relation users through MainApi.getFriend and passes each result list to the view.
 * loadUsers and loadMoreUsers write paging keys into the caller's own map, which the fragment
 * later reads back. Requests run on the io scheduler and deliver results on the main thread. HTTP
 * errors become a toast, and every subscription is added to one CompositeDisposable. The fields
 * are set from outside before any load.
 */
package com.zenmerel.zx.me.relation;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.SimpleUserData;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RelationPresenter{

    RelationContract.View2 view;
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;

    /**
     * Collects each request's Disposable as it subscribes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    RelationPresenter() {}

    public void loadUsers(String x, HashMap<String, Object> data) {
        // Mutates the caller's map. The fragment's showUsers depends on offset 0 here to replace
        // its list. The limit of 15 put here stays in the map for loadMoreUsers, which sets no
        // limit of its own.
        data.put("expand", "~all,creator.school,to.school");
        data.put("limit", 15);
        data.put("offset", 0);
        apiService.getFriend(x, data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object data) {
                        // A response of any other type throws ClassCastException at this cast.
                        SimpleUserData.SimpleUserResult result = (SimpleUserData.SimpleUserResult) data;
                        handleResult(result);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError bizError) {
                        // An HTTP error shows bizError.content as a toast and leaves the list as
                        // it is.
                        view.showToast(bizError.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleResult(SimpleUserData.SimpleUserResult result) {
                        view.showUsers(result.results);
                    }
                });
    }

    public void loadMoreUsers(int page, String x, HashMap<String, Object> data) {
        // Keeps the same expand entry as loadUsers and moves the offset to the page asked for.
        data.put("expand", "~all,creator.school,to.school");
        // Pages count from 1: page 1 gives offset 0 and page 2 gives 15, matching the limit.
        // showUsers therefore treats page 1 like a fresh load and replaces the list.
        data.put("offset", (page - 1) * 15);
        apiService.getFriend(x, data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object data) {
                        SimpleUserData.SimpleUserResult result = (SimpleUserData.SimpleUserResult) data;
                        handleResult(result);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError bizError) {
                        view.showToast(bizError.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleResult(SimpleUserData.SimpleUserResult result) {
                        view.showUsers(result.results);
                    }
                });
    }

    /**
     * RelationPresenterInjector.injectFields calls this after all fields are set. The body is
     * empty.
     */
    void init() {
    }

    /**
     * RelationFragment.onStart calls this on every start. The body is empty.
     */
    public void start() {
    }

}
