/*
 * Empty interface with no methods; DaggerAppComponent creates and caches one from the Retrofit
 * that lacks the AuthInterceptor.
 */
package com.zenmerel.zx.api;

public interface ApiMarker {
}
