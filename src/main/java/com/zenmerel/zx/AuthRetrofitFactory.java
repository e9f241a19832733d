/*
 * Dagger factory for the Retrofit whose client runs the AuthInterceptor. get fetches a Gson and an
 * interceptor from their providers and builds the Retrofit through AppModule.provideAuthRetrofit;
 * a null result throws.
 */
package com.zenmerel.zx;

import com.google.gson.Gson;
import com.telladex.xm.util.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;

  public AuthRetrofitFactory(AppModule module, Provider<Gson> gsonProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Despite the static method's name, this goes to provideAuthRetrofit, not to the plain
    // provideRetrofit.
    return provideRetrofit(module, gsonProvider.get(), authInterceptorProvider.get());
  }

  public static AuthRetrofitFactory create(AppModule module, Provider<Gson> gsonProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    return new AuthRetrofitFactory(module, gsonProvider, authInterceptorProvider);
  }

  /**
   * Each call creates a new OkHttpClient and a new Retrofit inside AppModule.
   */
  public static Retrofit provideRetrofit(AppModule instance, Gson gson, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.provideAuthRetrofit(gson, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
