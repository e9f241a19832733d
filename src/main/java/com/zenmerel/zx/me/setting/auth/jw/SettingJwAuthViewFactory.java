/*
 * Supplies the authentication screen's view from SettingJwAuthViewModule and refuses a null view.
 */
package com.zenmerel.zx.me.setting.auth.jw;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class SettingJwAuthViewFactory implements Factory<SettingJwAuthContract.View2> {
  private SettingJwAuthViewModule viewModule;

  @Override
  public SettingJwAuthContract.View2 get() {
    return provideView();
  }

  public SettingJwAuthContract.View2 provideView() {
    return provideView(viewModule);
  }

  public static SettingJwAuthContract.View2 provideView(SettingJwAuthViewModule instance) {
    // A null from getView() raises NullPointerException with this message instead of reaching the
    // presenter.
    return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
