/*
 * Dagger factory for DaoSession. Every get calls AppModule.provideDaoSession, which opens a new
 * session over the module's shared DaoMaster; the database is opened on the first call.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.green.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  public DaoSessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return provideDaoSession(module);
  }

  public static DaoSessionFactory create(AppModule module) {
    return new DaoSessionFactory(module);
  }

  public static DaoSession provideDaoSession(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
