/*
 * Hands out the presenter held by an FTDetailModule and throws NullPointerException if it is null.
 */
package com.zenmerel.zx.goods.detail;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * A creator is used for invoking {@link FTDetailModule#getPresenter()} by Dagger.
 */
public final class FTDetailPresenterProvider implements Factory<FTDetailContract.FTDetailPresenter> {
  private FTDetailModule module;

  @Override
  public FTDetailContract.FTDetailPresenter get() {
    return providePresenter();
  }

  public FTDetailContract.FTDetailPresenter providePresenter() {
    return providePresenter(module);
  }

  /**
   * Static form that FTDetailFragmentComponent uses when it sets the GoodsDetailPresenter's view.
   */
  public static FTDetailContract.FTDetailPresenter providePresenter(FTDetailModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
