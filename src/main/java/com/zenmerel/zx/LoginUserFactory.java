/*
 * Dagger factory for the signed-in user. get opens a DaoSession through its provider and passes it
 * to AppModule.provideLoginUser. That returns the first stored LoginUser row, or a new blank one
 * when the table is empty.
 */
package com.zenmerel.zx;

import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginUserFactory implements Factory<LoginUser> {
  private final AppModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public LoginUserFactory(AppModule module, Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LoginUser get() {
    // Nothing is cached, so every get queries the database again.
    return provideLoginUser(module, daoSessionProvider.get());
  }

  public static LoginUserFactory create(AppModule module, Provider<DaoSession> daoSessionProvider) {
    return new LoginUserFactory(module, daoSessionProvider);
  }

  public static LoginUser provideLoginUser(AppModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNull(instance.provideLoginUser(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
