/*
 * Help-and-feedback presenter that gives CreatePresenter its API path, its view and its
 * disposables container. Its view, login user, API and Gson fields are filled by injectors after
 * construction, and getView() returns null until then.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.create.CreateContract;
import com.zenmerel.zx.common.create.CreatePresenter;
import com.zenmerel.zx.data.LoginUser;

import io.reactivex.disposables.CompositeDisposable;

public class SettingHelpAndFeedbackPresenter extends CreatePresenter {

  SettingHelpAndFeedbackContract.HelpAndFeedbackView view;

  LoginUser loginUser;

  MainApi api;

  Gson gson;

  /**
   * One container per presenter, handed to the base class through getDisposables so that its
   * subscriptions are tracked together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  SettingHelpAndFeedbackPresenter() {
  }

  @Override
  @NonNull
  protected String getApiPath() {
    return "abc/help-and-feedback";
  }

  @Override
  protected CompositeDisposable getDisposables() {
    return disposables;
  }

  @Override
  protected CreateContract.CreateView getView() {
    return view;
  }

}
