/*
 * Adapts DDTDFragmentModule.createAction to Dagger's Factory: get() pulls the API from its
 * provider and delegates to the static provideAction.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DDTDModule_ProvideActionFactory implements Factory<CommentAction> {
  private DDTDFragmentModule module;

  private Provider<MainApi> apiServiceProvider;

  @Override
  public CommentAction get() {
    return provideAction(module, apiServiceProvider.get());

  }

  public static CommentAction provideAction(DDTDFragmentModule module, MainApi api) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.createAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
