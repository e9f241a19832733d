package com.zenmerel.zx.goods.detail;

/**
 * A creator is used for invoking {@link FTDetailModule#getPresenter()} by Dagger.
 */
public final class FTDetailPresenterProvider implements a.a.b_2<FTDetailContract.FTDetailPresenter> {
  private FTDetailModule module;

  @Override
  public FTDetailContract.FTDetailPresenter b() {
    return providePresenter();
  }

  public FTDetailContract.FTDetailPresenter providePresenter() {
    return providePresenter(module);
  }

  /**
   * FTDetailFragmentComponent uses this to hand the stored FTDetailPresenter to
   * GoodsDetailPresenter as its view.
   */
  public static FTDetailContract.FTDetailPresenter providePresenter(FTDetailModule instance) {
    return a.a.d.a(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
