/*
 * Supplies a CommentAction by taking a MainApi from its provider and passing it, with the held
 * GoodsModule, to the module's createAction. A null result is rejected instead of being returned.
 */
package com.zenmerel.zx.goods;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsActionFactory implements Factory<CommentAction> {
  private GoodsModule module;

  private Provider<MainApi> apiProvider;

  @Override
  public CommentAction get() {
    return getAction();
  }

  public CommentAction getAction() {
    return provideAction(this.module, apiProvider.get());
  }

  public static CommentAction provideAction(GoodsModule instance, MainApi api) {
    // checkNotNull throws with this message if createAction returns null, so callers never receive
    // a null action.
    return Preconditions.checkNotNull(instance.createAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
