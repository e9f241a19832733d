/*
 * Concrete presenter for the detail screen. BaseDetailPresenter's loading chain reaches the view
 * through getView, which returns the injected contract, and adds its subscriptions to this class's
 * own CompositeDisposable. DDODPresenterFactory writes the contract, user, api and gson, and the
 * CommentAction that getCommentAction returns.
 */
package com.zenmerel.zx.dynamic.detail.other;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailPresenter;
import com.zenmerel.zx.dynamic.detail.base.DetailContract;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 动态详情
 */
public class DDODPresenter extends BaseDetailPresenter implements DDODContract.DDODViewContract {
    DDODContract.DDODPresenterContract presenterContract;

    LoginUser user4;
    MainApi api3;
    Gson gson11;

    CommentAction actionHelper;

    @Override
    protected CommentContract.CommentView getView() {
        return getContract();
    }

    protected DetailContract.DetailPresenter getContract() {
        return presenterContract;
    }

    @Override
    public CommentAction getCommentAction() {
        return actionHelper;
    }

    /**
     * Created together with the presenter and returned by getDisposables, so each subscription the
     * base chain adds ends up here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    DDODPresenter() {
    }
}
