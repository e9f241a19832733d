/*
 * Sets IndexPresenter's package-private view and repository fields. DaggerIndexComponent and
 * IndexPresenterFactory call both setters before handing a presenter out.
 */
package com.zenmerel.zx.home.Index;

import com.zenmerel.zx.api.MainApi;

public final class PresenterInjector {
  public static void injectView(IndexPresenter instance, IndexContract.IndexView view) {
    instance.view = view;
  }

  public static void injectRepository(IndexPresenter instance, MainApi repository) {
    instance.repository = repository;
  }
}
