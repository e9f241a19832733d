/*
 * Saves one message or privacy flag at a time. updateSetting sends the key and value through
 * api.patchItem for the current user's path, then mirrors the new value into the cached LoginUser
 * and notifies the view. MsgAndPrivacyPresenterInjector fills the fields, and subscriptions are
 * collected in a CompositeDisposable.
 */
package com.zenmerel.zx.me.setting.msgpri;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MsgAndPrivacyPresenter {

  MsgAndPrivacyContract.MsgAndPrivacyView view;

  LoginUser loginUser;

  MainApi api;

  Gson gson;

  private final CompositeDisposable disposables = new CompositeDisposable();

  MsgAndPrivacyPresenter() {
  }

  public void start() {
  }

  void init() {
  }

  public void updateSetting(String key, boolean value) {
    // The body is a one-entry map, for example {"receive_like_remind": true}, sent to "users/"
    // plus the user's uuid. The request runs on the IO scheduler and results arrive on the main
    // thread, so the callbacks can touch the view.
    api.patchItem("users/" + loginUser.getUuid(), new HashMap<String, Object>() {{
      put(key, value);
    }}).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiErrorHandler() {
          @Override
          public void onNext(Object o) {
            // The result is cast to PlaceholderData, so any other result type throws
            // ClassCastException here.
            handleSuccess((PlaceholderData) o);
          }

          @Override
          public void onSubscribe(Disposable d) {
            // Kept in disposables so this subscription can be disposed together with the others.
            disposables.add(d);
          }

          @Override
          protected void handleHttpError(HttpError error) {
            // Checks attachment because the reply can arrive after the fragment has left the
            // screen.
            if (view.isAttached()) {
              view.dismissTipDialog();
              view.showToast(error.content);
            }
          }

          // loginUser changes only on success and only while the view is attached, so the cached
          // flag keeps its old value if the screen is gone when the reply arrives.
          public void handleSuccess(PlaceholderData data) {
            if (view.isAttached()) {
              // The keys match those sent by MsgAndPrivacyFragment. Any other key updates no field
              // but still reports success.
              switch (key) {
                case "could_find_me_by_phone":
                  loginUser.setCouldFindMeByPhone(value);
                  break;
                case "receive_compose_remind":
                  loginUser.setReceiveComposeRemind(value);
                  break;
                case "receive_comment_remind":
                  loginUser.setReceiveCommentRemind(value);
                  break;
                case "receive_like_remind":
                  loginUser.setReceiveLikeRemind(value);
                  break;
              }
              view.onUpdateSuccess();
            }
          }
        });
  }


}
