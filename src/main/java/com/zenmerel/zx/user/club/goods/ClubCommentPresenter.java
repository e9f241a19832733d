/*
 * Loads and acts on club goods comments by supplying the shared CommentPresenter with its view,
 * comment action and disposables. loadCommentsWithParams always passes 1 together with the given
 * params to the base loadComments. release clears every subscription held in this presenter's
 * CompositeDisposable.
 */
package com.zenmerel.zx.user.club.goods;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentPresenter;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class ClubCommentPresenter extends CommentPresenter implements ClubCommentContract.Presenter {
  /**
   * These fields are filled by the members injector, and getView and getCommentAction hand them to
   * the base class.
   */
  ClubCommentContract.View view;
  LoginUser loginUser;
  MainApi api;
  Gson gson;
  CommentAction commentAction;

  private final CompositeDisposable disposables = new CompositeDisposable();

  ClubCommentPresenter() {
  }

  @Override
  public void release() {
    disposables.clear();
  }

  @Override
  public void loadCommentsWithParams(Map<String, Object> params) {
    loadComments(1, params);
  }

  @Override
  protected CompositeDisposable getDisposables() {
    return disposables;
  }

  @Override
  protected CommentContract.CommentView getView() {
    return view;
  }

  @Override
  public CommentAction getCommentAction() {
    return commentAction;
  }
}
