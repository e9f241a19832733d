/*
 * Supplies the CommentAction for the attention screen by asking AttentionModule to build one
 * around a MainApi. provideInstance rejects a null result with a NullPointerException, and get()
 * pulls the api from viewProvider first.
 */
package com.zenmerel.zx.dynamic.attention;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public final class AttentionActionProvider implements Factory<CommentAction> {
  private AttentionModule module;

  private Provider<MainApi> viewProvider;

  @Override
  public CommentAction get() {
    return provideInstance(module, viewProvider.get());
  }

  public static CommentAction provideInstance(AttentionModule module, MainApi api) {
    return Preconditions.checkNotNull(module.createAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
