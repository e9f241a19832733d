/*
 * Loads pages of comments through MainApi and pushes them to a view supplied by subclasses, which
 * also own the disposable container. Both loaders fill the paging fields first, run the request on
 * the io scheduler and deliver on the main thread. Page 1 replaces the shown comments, and later
 * pages append. loadComments subscribes by itself, while observeComments returns the stream, so
 * the caller must subscribe before any request is sent.
 */
package com.zenmerel.zx.common.comment;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public abstract class CommentPresenter implements CommentContract.Presenter {

    MainApi service;
    LoginUser user;

    Gson gson;

    public void loadComments(final int page, Map<String, Object> params) {
        // Writes into the caller's map, so that map keeps the paging and expand fields afterwards.
        // For example, page 2 sets offset 15.
        PagingParams.fillPagingParams(params, page, "~all,comment_set.creator,creator.school");
        service.getComments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        // Errors are shown only while the view is attached.
                        if(getView().isAttached()) {
                            getView().showToast(error.content);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleComments((CommentData.CommentResult) data);
                    }

                    public void handleComments(CommentData.CommentResult comments){
                        if(getView().isAttached()) {
                            // Page 1 replaces the list, and any other page number appends to it.
                            if(page == 1){
                                getView().showComments(comments.results);
                            }else{
                                getView().appendComments(comments.results);
                            }
                        }
                    }
                });
    }

    public Observable observeComments(final int page, Map<String, Object> params){
        PagingParams.fillPagingParams(params, page, "~all,comment_set.creator,creator.school");
        return service.getComments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<CommentData.CommentResult>() {
                    @Override
                    public void accept(CommentData.CommentResult data) {
                        handleComments(data);
                    }

                    public void handleComments(CommentData.CommentResult comments){
                        if(getView().isAttached()) {
                            if(page == 1){
                                getView().showComments(comments.results);
                            }else{
                                getView().appendComments(comments.results);
                            }
                        }
                    }
                });
    }

    public void release() {
    }

    /**
     * Subclasses supply the disposable container and the view. Both are read again on each
     * request.
     */
    protected abstract CompositeDisposable getDisposables();

    protected abstract CommentContract.CommentView getView();
}
