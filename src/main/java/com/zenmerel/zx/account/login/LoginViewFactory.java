/*
 * Supplies the login view from a LoginViewModule; provideView throws NullPointerException if the
 * module holds a null view, and LoginComponentImpl calls it to get the view for each presenter it
 * builds.
 */
package com.zenmerel.zx.account.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
  private LoginViewModule viewModule;

  public LoginViewFactory(LoginViewModule viewModule) {
    this.viewModule = viewModule;
  }

  @Override
  public LoginContract.LoginView get() {
    return provideView(viewModule);
  }

  public static LoginContract.LoginView provideView(LoginViewModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
