/*
 * Presenter for the test fragment; injection fills its four fields and then calls start, so start
 * can rely on them.
 */
package com.zenmerel.zx.test;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class LqTestPresenter {
  LqTestCallbacks.Listener callback;
  LoginUser loginUser;
  MainApi repository;
  Gson gson;

  private final CompositeDisposable disposables = new CompositeDisposable();

  LqTestPresenter() {
  }

  void start() {
  }

}
