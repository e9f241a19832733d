/*
 * Extends the list package's presenter for the DynamicFragment screen. After the base load,
 * afterLoad fetches tags from MainApi and passes them to the view through showDetail. Its fields
 * are set by DynamicPresenterMembers after construction. getView and getActionSender hand the
 * injected view and CommentAction to the list-package base class.
 */
package com.zenmerel.zx.dynamic.injection;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telladex.xm.net.HttpError;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.TagData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DynamicPresenter
        extends com.zenmerel.zx.dynamic.list.DynamicPresenter
        implements DynamicContract.Presenter {

    DynamicContract.View2 view;

    LoginUser loginUser;

    MainApi service;

    Gson gson7;

    CommentAction action;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Package-private, so instances come from this package's factory and component. All fields
     * stay null until injection.
     */
    DynamicPresenter() {
    }

    @Override
    protected void afterLoad() {
        // The request runs on the io scheduler, and results are delivered on the Android main
        // thread, where view calls are made.
        service.getTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<TagData>>() {
                    @Override
                    public void onNext(List<TagData> value) {
                        onTagsLoaded(value);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        // Both callbacks check isViewActive first, so a response that arrives
                        // after the view has gone is dropped.
                        if (view.isViewActive()) {
                            view.showError(error.content);
                        }
                    }

                    public void onTagsLoaded(List<TagData> data) {
                        if (view.isViewActive()) {
                            view.showDetail(data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    protected com.zenmerel.zx.dynamic.list.DynamicContract.View2 getView() {
        return view;
    }

    @Override
    public CommentAction getActionSender() {
        return action;
    }

}
