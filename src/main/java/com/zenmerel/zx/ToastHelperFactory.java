/*
 * Supplies the ToastHelper binding to the Dagger graph by calling AppModule's no-argument provider
 * method and rejecting a null result.
 */
package com.zenmerel.zx;

import com.telladex.xm.util.ToastHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToastHelperFactory implements Factory<ToastHelper> {
  private final AppModule module;

  public ToastHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ToastHelper get() {
    return provideToastHelper(module);
  }

  public static ToastHelperFactory create(AppModule module) {
    return new ToastHelperFactory(module);
  }

  public static ToastHelper provideToastHelper(AppModule instance) {
    // Throws a NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(instance.provideToastHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
