/*
 * Supplies the CommentAction for the part-time detail screen as a Dagger Factory. Both get() and
 * the static helper ask PartTimeDetailModule for it and reject a null result.
 */
package com.zenmerel.zx.parttime.detail;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionFactory implements Factory<CommentAction> {
  private PartTimeDetailModule module;

  private Provider<MainApi> serviceProvider;

  @Override
  public CommentAction get() {
    return provideInteractionPresenter(module, serviceProvider.get());
  }

  /**
   * PartTimeDetailComponentImpl calls this directly with the app-level MainApi. A null from the
   * module throws NullPointerException with the given message.
   */
  public static CommentAction provideInteractionPresenter(PartTimeDetailModule instance,
      MainApi service) {
    return Preconditions.checkNotNull(instance.provideInteractionPresenter(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
