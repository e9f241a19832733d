/*
 * Supplies Uploader instances in two ways. get builds one and wires it through UploaderInjector
 * with a Retrofit from retrofitProvider. The static create returns a bare Uploader with no
 * Retrofit or API, so its caller must inject it, as DaggerAppComponent.injectUploader does.
 */
package com.zenmerel.zx.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploaderFactory implements Factory<Uploader> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public Uploader get() {
    Uploader instance = new Uploader();
    UploaderInjector.setRetrofit(instance, retrofitProvider.get());
    UploaderInjector.initUploader(instance);
    return instance;
  }

  public static Uploader create() {
    return new Uploader();
  }
}
