/*
 * Loads one lost-and-found item, shows it, then loads page 1 of its comments through the inherited
 * CommentPresenter logic. All HTTP work runs on the IO scheduler and results are observed on the
 * main thread. Each subscription's disposable is collected in one CompositeDisposable, which the
 * base class reaches through getDisposables. The view, api and action fields are filled from
 * outside after construction, so they must be set before loadCommentsWithParams or
 * getCommentAction is used.
 */
package com.zenmerel.zx.lostandfound.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentPresenter;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.LostAndFoundData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LFDetailPresenter extends CommentPresenter implements LFDetailContract.LFDetailPresenterContract {
  private final CompositeDisposable disposables = new CompositeDisposable();
  LFDetailContract.LFDetailView view;
  LoginUser user;
  MainApi api;
  CommentAction action;
  Gson gson;

  LFDetailPresenter() {}

  @Override
  protected CompositeDisposable getDisposables() {
    // Subscriptions from loadCommentsWithParams land in this same container through onSubscribe.
    return this.disposables;
  }

  @Override
  protected CommentContract.CommentView getView() {
    return view;
  }

  // Loads the item, shows it, then loads its comments with the given params.
  @Override
  public void loadCommentsWithParams(Map<String, Object> params) {
    HashMap<String, Object> filters = new HashMap<>();
    filters.put("expand", "~all,creator.school");
    // The item id is taken from the view's input text, and the expand filter asks for all fields
    // plus the creator's school.
    api.getLostAndFound(view.getInputText(), filters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(new Consumer<LostAndFoundData>() {
              @Override
              public void accept(LostAndFoundData data) {
                updateView(data);
              }

              public void updateView(LostAndFoundData data) {
                // The single item is wrapped in a one-element list because showLikers takes a
                // list.
                view.showLikers(Collections.singletonList(data));
              }
            }).flatMap(new Function<LostAndFoundData, ObservableSource<?>>() {
      @Override
      public ObservableSource<?> apply(LostAndFoundData data) {
        // The comment request is chained only after the item arrives, so if the item call fails,
        // comments are never requested.
        return observeCommentsFor(data);
      }

      public ObservableSource<?> observeCommentsFor(LostAndFoundData data) {
        // This writes type_id into the caller's own map, so the caller sees the change. For
        // example, item id 42 leaves params holding type_id=42.
        params.put("type_id", data.getId());
        return observeComments(1, params);
      }
    }).subscribe(new ApiErrorHandler<Object>() {
      @Override
      public void onNext(Object o) {
      }

      @Override
      protected void handleHttpError(HttpError e) {
        // HTTP failures from either the item or the comment request end up here.
        view.showError(e);
      }

      @Override
      public void onSubscribe(Disposable d) {
        disposables.add(d);
      }
    });
  }

  @Override
  public void release() {

  }

  @Override
  public CommentAction getCommentAction() {
    return action;
  }
}
