/*
 * Dagger factory for ApiMarker. Each get asks the Retrofit provider for an instance and passes it
 * to DataModule.provideApiMarker. A null from the module throws with the message shown instead of
 * being injected.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.api.ApiMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiMarkerFactory implements Factory<ApiMarker> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiMarkerFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMarker get() {
    // Whether this Retrofit is shared or new depends on the provider passed in.
    return provideApiMarker(module, retrofitProvider.get());
  }

  public static ApiMarkerFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiMarkerFactory(module, retrofitProvider);
  }

  public static ApiMarker provideApiMarker(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiMarker(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
