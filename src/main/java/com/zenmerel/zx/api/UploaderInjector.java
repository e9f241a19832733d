/*
 * Fills Uploader's package-visible retrofit field and then triggers createApi. setRetrofit must be
 * called first, because createApi calls retrofit.create.
 */
package com.zenmerel.zx.api;

import retrofit2.Retrofit;

public final class UploaderInjector {
  public static void setRetrofit(Uploader receiver, Retrofit retrofit) {
    receiver.retrofit = retrofit;
  }

  public static void initUploader(Uploader receiver) {
    receiver.createApi();
  }
}
