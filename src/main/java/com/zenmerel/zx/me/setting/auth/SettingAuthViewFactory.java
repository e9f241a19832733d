/*
 * Supplies the settings-auth view held by SettingAuthViewModule and rejects a null view.
 */
package com.zenmerel.zx.me.setting.auth;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class SettingAuthViewFactory implements Factory<SettingAuthContract.View2> {
  private SettingAuthViewModule viewModule;

  @Override
  public SettingAuthContract.View2 get() {
    return provideView();
  }

  public SettingAuthContract.View2 provideView() {
    return provideView(viewModule);
  }

  public static SettingAuthContract.View2 provideView(SettingAuthViewModule instance) {
    // If getView() returns null, this throws NullPointerException with the message instead of
    // injecting null.
    return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
