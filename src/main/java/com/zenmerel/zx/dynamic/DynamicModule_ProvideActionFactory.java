/*
 * Produces a CommentAction from a DynamicModule and a MainApi; the static provideAction is the
 * path the component uses, and it rejects a null result from the module.
 */
package com.zenmerel.zx.dynamic;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicModule_ProvideActionFactory implements Factory<CommentAction> {
  private DynamicModule dynamicModule;

  private Provider<MainApi> apiProvider;

  @Override
  public CommentAction get() {
    return getAction();
  }

  public CommentAction getAction() {
    // Requests the API from the provider again on every call.
    return provideAction(dynamicModule, apiProvider.get());
  }

  public static CommentAction provideAction(DynamicModule instance, MainApi api) {
    return Preconditions.checkNotNull(instance.createAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
