/*
 * Static setters write each dependency straight into the presenter's package-private fields, and a
 * last method runs its hook. Callers run the four setters first and callOnInjected last, as both
 * PresenterFactory and SocialInfoComponentImpl do.
 */
package com.zenmerel.zx.user.socialinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class PresenterInjector {

  public static void injectView(SocialInfoPresenter instance, SocialInfoContract.View view) {
    instance.view = view;
  }

  public static void injectUser(SocialInfoPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectRepository(SocialInfoPresenter instance, MainApi repository) {
    instance.repository = repository;
  }

  public static void injectGson(SocialInfoPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void callOnInjected(SocialInfoPresenter instance) {
    instance.onInjected();
  }
}
