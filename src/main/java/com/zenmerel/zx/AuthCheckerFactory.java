/*
 * Dagger factory for AuthChecker. Each get pulls the current LoginUser from its provider and
 * builds a new checker through AppModule.provideAuthChecker, throwing if the module returns null.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthCheckerFactory implements Factory<AuthChecker> {
  private final AppModule module;

  private final Provider<LoginUser> loginUserProvider;

  public AuthCheckerFactory(AppModule module, Provider<LoginUser> loginUserProvider) {
    this.module = module;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public AuthChecker get() {
    // Nothing is cached here; every get builds another AuthChecker around the user provided at
    // that moment.
    return provideAuthChecker(module, loginUserProvider.get());
  }

  public static AuthCheckerFactory create(AppModule module, Provider<LoginUser> loginUserProvider) {
    return new AuthCheckerFactory(module, loginUserProvider);
  }

  public static AuthChecker provideAuthChecker(AppModule instance, LoginUser loginUser) {
    return Preconditions.checkNotNull(instance.provideAuthChecker(loginUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
