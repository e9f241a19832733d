/*
 * Turns a Retrofit into the API interfaces. Each method asks retrofit.create for a new proxy, so
 * the base URL, client and converters come from whichever Retrofit the caller passes, plain or
 * authenticated.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.api.ApiMarker;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.TimetableApi;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit interfaces of the server's API.
 */
public class DataModule {

    LoginApi provideLoginApi(Retrofit retrofit) {
        return retrofit.create(LoginApi.class);
    }

    ApiMarker provideApiMarker(Retrofit retrofit) {
        return retrofit.create(ApiMarker.class);
    }

    MainApi provideMainApi(Retrofit retrofit) {
        return retrofit.create(MainApi.class);
    }

    TimetableApi provideTimetableApi(Retrofit retrofit) {
        return retrofit.create(TimetableApi.class);
    }
}
