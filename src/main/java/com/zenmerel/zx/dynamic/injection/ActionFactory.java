/*
 * Supplies CommentAction objects by asking a DynamicModule to build one around a MainApi client.
 */
package com.zenmerel.zx.dynamic.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionFactory implements Factory<CommentAction> {
  private DynamicModule module;

  private Provider<MainApi> clientProvider;

  @Override
  public CommentAction get() {
    return provideAction(module, clientProvider.get());
  }

  public static CommentAction provideAction(DynamicModule module, MainApi client) {
    // A null from the module becomes a NullPointerException with this message, so this method only
    // returns a non-null action.
    return checkNotNull(module.provideAction(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
