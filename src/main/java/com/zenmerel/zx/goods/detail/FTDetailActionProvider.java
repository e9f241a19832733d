/*
 * Produces a CommentAction from an FTDetailModule and a MainApi, and rejects a null result with
 * NullPointerException.
 */
package com.zenmerel.zx.goods.detail;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A creator is used for invoking {@link FTDetailModule#createAction(MainApi)} by Dagger.
 */
public final class FTDetailActionProvider implements Factory<CommentAction> {
  private FTDetailModule module;

  private Provider<MainApi> service;

  @Override
  public CommentAction get() {
    return provideAction();
  }

  public CommentAction provideAction() {
    return provideAction(module, service.get());
  }

  /**
   * FTDetailFragmentComponent calls this static form directly. It gets a new CommentAction each
   * time, because FTDetailModule.createAction constructs one per call.
   */
  public static CommentAction provideAction(FTDetailModule instance, MainApi service) {
    return Preconditions.checkNotNull(instance.createAction(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
