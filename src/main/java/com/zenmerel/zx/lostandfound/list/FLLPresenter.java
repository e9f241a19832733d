/*
 * Holds the list screen's view, user, api and gson, which are filled in from outside. attach is
 * called once after injection, and start from the fragment's onStart.
 */
package com.zenmerel.zx.lostandfound.list;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class FLLPresenter  {
  private final CompositeDisposable disposables = new CompositeDisposable();
  FLLListContract.FLLView view;
  LoginUser user;
  MainApi api;
  Gson gson;

  FLLPresenter() {
  }

  void attach() {
  }

  public void start() {
  }

}
