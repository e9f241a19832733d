package com.zenmerel.zx.goods.create;

/**
 * A creator is used for invoking {@link GoodsCreateViewModule#getView()} by Dagger.
 */
public final class GoodsCreateViewProvider implements a.a.b_2<GoodsCreateContract.GoodsCreateView> {
  private GoodsCreateViewModule module;

  @Override
  public GoodsCreateContract.GoodsCreateView b() {
    return provideView();
  }

  public GoodsCreateContract.GoodsCreateView provideView() {
    return provideView(module);
  }

  /**
   * This static form is what FTCFragmentComponent calls, passing its own module.
   */
  public static GoodsCreateContract.GoodsCreateView provideView(GoodsCreateViewModule instance) {
    return a.a.d.a(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
