/*
 * Supplies the MainApi binding to the Dagger graph. Each get() asks the Retrofit provider for an
 * instance and passes it, with the stored DataModule, to the static provideMainApi. That method
 * calls the module's provider method and rejects a null result.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.api.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApiFactory implements Factory<MainApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApi get() {
    return provideMainApi(module, retrofitProvider.get());
  }

  public static MainApiFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new MainApiFactory(module, retrofitProvider);
  }

  public static MainApi provideMainApi(DataModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module method returns null, so callers never receive a null MainApi.
    return Preconditions.checkNotNull(instance.provideMainApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
