package com.zenmerel.zx.test.LqTestList;

import a.a.b_2;
import javax.a.a_2;

public final class LqTestPresenterFactory implements b_2<LqTestPresenter> {
  private a_2<LqTestContract.View2> viewProvider;

  @Override
  public LqTestPresenter b() {
    return createPresenter();
  }

  public LqTestPresenter createPresenter() {
    LqTestPresenter instance = new LqTestPresenter();
    PresenterInjector.injectView(instance, viewProvider.b());
    return instance;
  }

  /**
   * Leaves view unset; LqTestComponent sets it afterwards through PresenterInjector.
   */
  public static LqTestPresenter newPresenter() {
    return new LqTestPresenter();
  }
}
