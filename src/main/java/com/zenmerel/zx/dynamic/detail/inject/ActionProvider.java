/*
 * Supplies the CommentAction for this screen by asking DynamicModule to build one from the main
 * API; the null check turns a null result into a NullPointerException carrying the given message.
 */
package com.zenmerel.zx.dynamic.detail.inject;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionProvider implements Factory<CommentAction> {
  private DynamicModule dynamicModule;

  private Provider<MainApi> apiServiceProvider;

  @Override
  public CommentAction get() {
    return provideAction();
  }

  public CommentAction provideAction() {
    return ActionProvider.provideAction(dynamicModule, apiServiceProvider.get());
  }

  /**
   * Static form that DaggerDynamicComponent calls directly, passing its own module and the API it
   * looked up.
   */
  public static CommentAction provideAction(DynamicModule _this, MainApi apiService) {
    return Preconditions.checkNotNull(_this.createAction(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
