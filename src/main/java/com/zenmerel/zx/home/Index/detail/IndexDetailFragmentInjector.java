/*
 * Writes the fragment's package-private presenter, loginChecker and gson fields directly.
 * DaggerIndexDetailComponent calls these during inject in that order, so the presenter is set
 * first.
 */
package com.zenmerel.zx.home.Index.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;

public final class IndexDetailFragmentInjector {
  public static void injectPresenter(IndexDetailFragment instance, IndexDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginChecker(IndexDetailFragment instance, AuthChecker loginChecker) {
    instance.loginChecker = loginChecker;
  }

  public static void injectGson(IndexDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
