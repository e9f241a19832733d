/*
 * Supplies the module's view to the presenter, throwing NullPointerException if the module holds
 * null.
 */
package com.zenmerel.zx.me.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewModule_ProvideViewFactory implements Factory<SettingContract.View2> {
  private SettingViewModule viewModule;

  public SettingViewModule_ProvideViewFactory() {
  }

  public SettingViewModule_ProvideViewFactory(SettingViewModule viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public SettingContract.View2 get() {
    return provideView();
  }

  /**
   * Proxies {@link SettingViewModule#view()}.
   */
  public SettingContract.View2 provideView() {
    return provideView(viewModule);
  }

  /**
   * DaggerSettingComponent uses this static path. A null view fails here at inject time, not at
   * the presenter's first callback.
   */
  public static SettingContract.View2 provideView(SettingViewModule instance) {
    return Preconditions.checkNotNull(instance.view(),"Cannot return null from a non-@Nullable @Provides method");
  }
}
