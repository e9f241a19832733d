/*
 * Loads pages of users from the API off the main thread and delivers them to a view, with
 * subclasses supplying the view and the disposable container. A caller goes through loadFirstPage
 * or loadPage. The parameter map is passed to fillPagingParams with the page number, the request
 * runs on the io scheduler, and the result comes back on the main thread, where page 1 replaces
 * the list and later pages extend it.
 */
package com.zenmerel.zx.message.find.xfind.base;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.UserData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public abstract class BasePresenter implements ListContract.Presenter {
    /**
     * Read by this class's own methods; a subclass field of the same name does not replace it, so
     * the injectors set this copy too.
     */
    LoginUser loginUser;
    MainApi api;
    Gson gson;

    protected abstract ListContract.View2 getView();

    protected abstract CompositeDisposable getDisposables();

    public void start() {
    }

    @Override
    public void loadFirstPage(Map<String, Object> params) {
        loadPage(1, params);
    }

    @Override
    public void loadPage(final int page, Map<String, Object> params) {
        PagingParams.fillPagingParams(params, page, "~all");
        api.getUsers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((UserData.Result) o);
                    }

                    public void handleResult(UserData.Result result) {
                        // Results that arrive after the view has detached are dropped. Example:
                        // loadFirstPage calls loadPage(1, …), so showUsers replaces the list;
                        // loadPage(3, …) appends instead.
                        if (getView().isAttached()) {
                            if (page == 1) {
                                getView().showUsers(result.results);
                            } else {
                                getView().appendUsers(result.results);
                            }
                        }
                    }

                    @Override
                    protected void handleHttpError(HttpError httpError) {
                        getView().showToast(httpError.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription joins the subclass's container, so in-flight requests
                        // can be cancelled together.
                        getDisposables().add(d);
                    }
                });
    }
}
