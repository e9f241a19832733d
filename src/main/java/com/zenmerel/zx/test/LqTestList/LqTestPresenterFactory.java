/*
 * Makes presenters. get and createPresenter build one and give it the view from the provider. The
 * static newPresenter returns one with no view, which LqTestComponent then sets itself.
 */
package com.zenmerel.zx.test.LqTestList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LqTestPresenterFactory implements Factory<LqTestPresenter> {
  private Provider<LqTestContract.View2> viewProvider;

  public LqTestPresenterFactory(Provider<LqTestContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LqTestPresenter get() {
    return createPresenter();
  }

  public LqTestPresenter createPresenter() {
    LqTestPresenter instance = new LqTestPresenter();
    PresenterInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  public static LqTestPresenter newPresenter() {
    return new LqTestPresenter();
  }
}
