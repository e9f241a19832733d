/*
 * Supplies the module's view and rejects a null with NullPointerException. The component calls the
 * static provideView directly with its own module and does not go through get.
 */
package com.zenmerel.zx.me.setting.account.remove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingRemoveModule_ProvideViewFactory implements Factory<SettingRemoveContract.View2> {
  private SettingRemoveModule module;

  @Override
  public SettingRemoveContract.View2 get() {
    return provideView(module);
  }

  public static SettingRemoveContract.View2 provideView(SettingRemoveModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
