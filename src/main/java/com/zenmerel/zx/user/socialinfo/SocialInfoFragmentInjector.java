/*
 * Static setters store the presenter and gson directly into the fragment's package-private fields;
 * SocialInfoComponentImpl calls both during inject.
 */
package com.zenmerel.zx.user.socialinfo;

import com.google.gson.Gson;

public final class SocialInfoFragmentInjector {

  public static void injectPresenter(SocialInfoFragment instance, SocialInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(SocialInfoFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
