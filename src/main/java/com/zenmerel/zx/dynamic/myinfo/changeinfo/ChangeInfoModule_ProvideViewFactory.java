package com.zenmerel.zx.dynamic.myinfo.changeinfo;

public final class ChangeInfoModule_ProvideViewFactory implements a.a.b_2<ChangeInfoContract.View2> {
  /**
   * Each factory serves one module, and every get() reads that module's view.
   */
  private ChangeInfoModule module;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Returns the same view the module was built with on every call; nothing new is created.
   */
  public ChangeInfoContract.View2 get() {
    return provideView(module);
  }

  public static ChangeInfoContract.View2 provideView(ChangeInfoModule instance) {
    return a.a.d.a(
        instance.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
