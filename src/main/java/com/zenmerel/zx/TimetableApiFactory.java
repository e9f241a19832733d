/*
 * Supplies the TimetableApi binding to the Dagger graph. get() fetches a Retrofit from its
 * provider and hands it, with the stored DataModule, to provideTimetableApi, which delegates to
 * the module and fails on null, matching how MainApiFactory builds MainApi.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.api.TimetableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TimetableApiFactory implements Factory<TimetableApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TimetableApiFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimetableApi get() {
    // A Retrofit is requested on each get(), so how many instances exist is set by the Retrofit
    // provider's scope, not here.
    return provideTimetableApi(module, retrofitProvider.get());
  }

  public static TimetableApiFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new TimetableApiFactory(module, retrofitProvider);
  }

  public static TimetableApi provideTimetableApi(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTimetableApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
