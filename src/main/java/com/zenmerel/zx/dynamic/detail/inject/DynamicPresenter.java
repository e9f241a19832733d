/*
 * Extends the list presenter so that after each load it fetches the tag list and passes it to the
 * view on the main thread. Subscriptions are kept in a composite that release clears, along with
 * the base class's own cleanup. Its fields are filled by DaggerDynamicComponent or
 * DynamicPresenter_Factory after the empty constructor runs.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.TagData;
import com.telladex.xm.net.HttpError;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DynamicPresenter extends com.zenmerel.zx.dynamic.list.DynamicPresenter implements DynamicContract.Presenter {

    LoginUser loginUser;

    DynamicContract.View2 view;

    MainApi apiService;

    Gson gson4;

    CommentAction action;

    /**
     * clear, unlike dispose, leaves the composite usable, so a later afterLoad can still add
     * subscriptions after release.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    DynamicPresenter(){

    }

    @Override
    protected void afterLoad() {
        apiService.getTags()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<TagData>>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<TagData> list) {
                        // Results or errors that arrive after the view detaches are dropped.
                        if(view.isAttached()){
                            view.showDetail(list);
                        }
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        if(view.isAttached()){
                            // HTTP errors show their content text as a toast.
                            view.showToast(error.content);
                        }
                    }
                });

    }

    @Override
    protected com.zenmerel.zx.dynamic.list.DynamicContract.View2 getView() {
        return view;
    }

    /**
     * Returns the injected comment action, which is null until setAction runs.
     */
    @Override
    public CommentAction getActionSender() {
        return action;
    }

    @Override
    public void release() {
        super.release();
        disposables.clear();
    }

}
