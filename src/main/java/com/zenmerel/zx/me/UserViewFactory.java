/*
 * Provides the user view from a UserModule. UserComponentImpl uses the static form, and get uses
 * the instance form.
 */
package com.zenmerel.zx.me;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewFactory implements Factory<UserContract.UserView> {
  private UserModule module;

  @Override
  public UserContract.UserView get() {
    return provideView();
  }

  public UserContract.UserView provideView() {
    return provideView(module);
  }

  /**
   * Throws if the module's view is null.
   */
  public static UserContract.UserView provideView(UserModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
