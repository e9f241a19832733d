package com.zenmerel.zx.lostandfound.list;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;

/**
 * Static setters for the package-visible fields of FLLFragment. The AuthChecker given to
 * injectNavigator goes into the router field.
 */
public final class FLLFragmentInjector {
  public static void injectPresenter(FLLFragment instance, FLLPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGson(FLLFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNavigator(FLLFragment instance, AuthChecker router) {
    instance.router = router;
  }
}
