/*
 * Builds the CommentAction for the profile screen by asking MyInfoModule to create it around a
 * MainApi. The instance get path reads the API from its provider, while the static provideAction
 * takes the API directly and throws NullPointerException if the module returns null.
 */
package com.zenmerel.zx.dynamic.myinfo;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyInfoActionFactory implements Factory<CommentAction> {
  private MyInfoModule module;

  private Provider<MainApi> apiService;

  @Override
  public CommentAction get() {
    return provideAction();
  }

  public CommentAction provideAction() {
    return provideAction(module, apiService.get());
  }

  public static CommentAction provideAction(MyInfoModule module, MainApi apiService) {
    return Preconditions.checkNotNull(
        module.createActionHandler(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
