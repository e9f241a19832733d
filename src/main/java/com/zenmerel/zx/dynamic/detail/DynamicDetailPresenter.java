/*
 * Presenter for the dynamic detail screen that carries a host, user, api and gson, all written by
 * DynamicDetailPresenterInjector after the no-argument constructor runs, plus its own
 * CompositeDisposable.
 */
package com.zenmerel.zx.dynamic.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class DynamicDetailPresenter {
  DynamicDetailTypes.DetailHost host;

  LoginUser user;

  MainApi api;

  Gson gson;

  private final CompositeDisposable disposables = new CompositeDisposable();

  DynamicDetailPresenter() {
  }

  public void start() {
  }

  void clear() {
  }
}
