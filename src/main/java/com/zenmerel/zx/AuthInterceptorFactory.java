/*
 * Dagger factory for AuthInterceptor. get fetches a LoginUser from its provider and hands it to
 * AppModule.provideAuthInterceptor, which seeds the new interceptor with that user's token; a null
 * result throws.
 */
package com.zenmerel.zx;

import com.telladex.xm.util.AuthInterceptor;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final AppModule module;

  private final Provider<LoginUser> loginUserProvider;

  public AuthInterceptorFactory(AppModule module, Provider<LoginUser> loginUserProvider) {
    this.module = module;
    this.loginUserProvider = loginUserProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The user is fetched at each get, so each new interceptor carries the token of the user
    // provided at that moment.
    return provideAuthInterceptor(module, loginUserProvider.get());
  }

  public static AuthInterceptorFactory create(AppModule module, Provider<LoginUser> loginUserProvider) {
    return new AuthInterceptorFactory(module, loginUserProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(AppModule instance, LoginUser loginUser) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(loginUser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
