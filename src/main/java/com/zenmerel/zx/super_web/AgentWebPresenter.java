/*
 * Presenter for the web screen; the injector helpers fill its package-private fields after
 * construction, and the fragment calls start from onStart.
 */
package com.zenmerel.zx.super_web;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class AgentWebPresenter {
  AgentWebCallbacks.TitleCallback callback;
  LoginUser loginUser;
  MainApi repository;
  Gson gson;
  Context context;

  private final CompositeDisposable disposables = new CompositeDisposable();

  AgentWebPresenter() {
  }

  public void start() {
  }

}
