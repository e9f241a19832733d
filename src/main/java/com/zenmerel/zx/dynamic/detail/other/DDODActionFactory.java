/*
 * Supplies a CommentAction by asking a DDODActionModule to build one around the MainApi from
 * apiProvider. get and provideAction both end in the static provideActionFrom, which rejects a
 * null result.
 */
package com.zenmerel.zx.dynamic.detail.other;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DDODActionFactory implements Factory<CommentAction> {
  private DDODActionModule module;

  private Provider<MainApi> apiProvider;

  @Override
  public CommentAction get() {
    return provideAction();
  }

  public CommentAction provideAction() {
    return provideActionFrom(module, apiProvider.get());
  }

  public static CommentAction provideActionFrom(DDODActionModule module, MainApi api) {
    // newAction constructs a new CommentAction on every call, so each provision here yields a new
    // action.
    return Preconditions.checkNotNull(module.newAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
