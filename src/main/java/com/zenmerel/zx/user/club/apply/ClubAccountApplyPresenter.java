/*
 * Sends a club account application to the server and reports the result to the view. applyAccount
 * posts the given parameters on an IO thread and delivers the response on the main thread. An HTTP
 * error becomes a toast of its content, and a received item calls onApplySuccess. Each
 * subscription is kept in one CompositeDisposable, so onDestroy cancels any requests still in
 * flight.
 */
package com.zenmerel.zx.user.club.apply;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ClubAccountApplyPresenter {
  /**
   * These fields are set by the members injector after construction, and applyAccount relies on
   * api and view being set.
   */
  ClubAccountApplyContract.ApplyView view;
  LoginUser loginUser;
  MainApi api;
  Gson gson;

  private final CompositeDisposable disposables = new CompositeDisposable();

  ClubAccountApplyPresenter() {
  }

  /**
   * The members injector calls this once, after all fields are set, and its body is empty.
   */
  void onApplied(){

  }

  public void onDestroy() {
    disposables.clear();
  }

  public void applyAccount(Map<String, Object> params){
    // The params map is sent unchanged to postItem under the name given here.
    api.postItem("club_account_appliction", params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new ApiErrorHandler<PlaceholderData>() {
        @Override
        protected void handleHttpError(HttpError error) {
          view.showToast(error.content);
        }

        @Override
        public void onSubscribe(Disposable d) {
          disposables.add(d);
        }

        @Override
        public void onNext(PlaceholderData data) {
          view.onApplySuccess();
        }
      });
  }
}
