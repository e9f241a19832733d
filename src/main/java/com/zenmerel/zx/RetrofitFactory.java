/*
 * Supplies the Retrofit binding to the Dagger graph. get() takes a Gson from its provider, then
 * has AppModule build the Retrofit from it through the static provideRetrofit, which refuses a
 * null result.
 */
package com.zenmerel.zx;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson provider is asked again on every call, so whether instances are shared depends only
    // on that provider's scope.
    return provideRetrofit(module, gsonProvider.get());
  }

  public static RetrofitFactory create(AppModule module, Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, gsonProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofit(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
