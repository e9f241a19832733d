/*
 * Dagger factory for LoginApi. get fetches a Retrofit from its provider and passes it to
 * DataModule.provideLoginApi, which creates the interface proxy from it; a null result throws.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiFactory implements Factory<LoginApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // Which Retrofit arrives, plain or authenticated, decides whether login calls go through the
    // AuthInterceptor.
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static LoginApiFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginApiFactory(module, retrofitProvider);
  }

  public static LoginApi provideLoginApi(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
