/*
 * Supplies CommentAction objects: get takes a MainApi from the provider on each call and passes it
 * with the stored module to proxyCreateAction, which calls module.createAction and uses
 * Preconditions.checkNotNull to throw a NullPointerException with the given message if the result
 * is null.
 */
package com.zenmerel.zx.parttime;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

public final class PartTimeActionFactory implements Factory<CommentAction> {
  private PartTimeRequest module;

  private Provider<MainApi> serviceProvider;

  public PartTimeActionFactory(PartTimeRequest module, Provider<MainApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentAction get() {
    return proxyCreateAction(module, serviceProvider.get());
  }

  public static CommentAction proxyCreateAction(PartTimeRequest module, MainApi service) {
    return Preconditions.checkNotNull(
        module.createAction(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
