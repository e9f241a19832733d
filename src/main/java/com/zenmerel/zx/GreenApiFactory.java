/*
 * Dagger factory that supplies a DaoSession by calling AppModule.provideGreenApi on every get,
 * with no caching of its own; DaggerAppComponent wraps it in DoubleCheck. checkNotNull turns a
 * null from the module into an exception carrying the given message.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.green.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenApiFactory implements Factory<DaoSession> {
  private final AppModule source;

  public GreenApiFactory(AppModule source) {
    this.source = source;
  }

  @Override
  public DaoSession get() {
    return provideGreenApi(source);
  }

  public static GreenApiFactory create(AppModule source) {
    return new GreenApiFactory(source);
  }

  public static DaoSession provideGreenApi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGreenApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
