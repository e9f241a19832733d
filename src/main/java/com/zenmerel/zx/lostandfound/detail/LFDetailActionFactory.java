/*
 * Builds the comment action for the lost-and-found detail screen on request. Each get() takes a
 * fresh api from the provider and asks the module for a CommentAction. A null result is rejected.
 */
package com.zenmerel.zx.lostandfound.detail;

import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LFDetailActionFactory implements Factory<CommentAction> {
  private LFDetailModule module;

  private Provider<MainApi> apiProvider;

  public LFDetailActionFactory(LFDetailModule module, Provider<MainApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentAction get() {
    return createAction();
  }

  public CommentAction createAction() {
    // The provider is consulted on every call, so the api passed on may differ between calls if
    // the provider does not cache.
    return provideAction(module, apiProvider.get());
  }

  public static CommentAction provideAction(LFDetailModule instance, MainApi api) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null action.
    return checkNotNull(instance.provideAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
