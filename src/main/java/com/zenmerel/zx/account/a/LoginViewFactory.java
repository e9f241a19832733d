/*
 * Supplies the login view held by a LoginModule.
 */
package com.zenmerel.zx.account.a;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.View2> {
  private LoginModule module;

  @Override
  public LoginContract.View2 get() {
    return createView();
  }

  public LoginContract.View2 createView() {
    return provideView(module);
  }

  /**
   * Delegates to the module and throws NullPointerException with the given message if it returned
   * null, so callers never receive a null view.
   */
  public static LoginContract.View2 provideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
