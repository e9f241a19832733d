package com.zenmerel.zx.goods.detail;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

/**
 * A creator is used for invoking {@link FTDetailModule#createAction(MainApi)} by Dagger.
 */
public final class FTDetailActionProvider implements a.a.b_2<CommentAction> {
  private FTDetailModule module;

  private javax.a.a_2<MainApi> service;

  @Override
  public CommentAction b() {
    return provideAction();
  }

  public CommentAction provideAction() {
    return provideAction(module, service.b());
  }

  /**
   * This static form is what FTDetailFragmentComponent calls, passing its own module and service.
   */
  public static CommentAction provideAction(FTDetailModule instance, MainApi service) {
    return a.a.d.a(instance.createAction(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
