/*
 * Presenter for the screen. It owns a CompositeDisposable and returns the injected view and
 * CommentAction to BaseDetailPresenter through the overridden hooks. All collaborators arrive by
 * field injection after the empty constructor, so they are null until the component or the factory
 * sets them.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailPresenter;
import com.zenmerel.zx.dynamic.detail.base.DetailContract;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DDTDPresenterImpl extends BaseDetailPresenter implements DDTDContract.Presenter {
  /**
   * Created with the presenter and final, so getDisposables always hands the base class the same
   * container.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Inject
  DDTDContract.View2 view;
  @Inject
  LoginUser loginUser;
  @Inject
  MainApi apiService;
  @Inject
  Gson gson13;
  @Inject
  CommentAction dynamicAction;

  @Inject
  DDTDPresenterImpl() {
  }

  @Override protected CompositeDisposable getDisposables() {
    return disposables;
  }

  /**
   * The comment-view role is served by the injected View2, reached through getDetailView.
   */
  @Override protected CommentContract.CommentView getView() {
    return getDetailView();
  }

  protected DetailContract.DetailPresenter getDetailView() {
    return view;
  }

  @Override public CommentAction getCommentAction() {
    return dynamicAction;
  }
}
