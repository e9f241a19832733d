/*
 * Supplies the account module's view to the presenter. The component calls the static providesView
 * with its own module. providesView returns the module's view or throws NullPointerException with
 * its message when that view is null. get and provideView pass the module field to providesView.
 */
package com.zenmerel.zx.me.setting.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingViewProvider implements Factory<AccountSettingContract.AccountSettingView> {
  private  AccountSettingModule module;

  @Override
  public AccountSettingContract.AccountSettingView get() {
    return provideView();
  }

  public AccountSettingContract.AccountSettingView provideView() {
    return providesView(module);
  }

  public static AccountSettingContract.AccountSettingView providesView(AccountSettingModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
