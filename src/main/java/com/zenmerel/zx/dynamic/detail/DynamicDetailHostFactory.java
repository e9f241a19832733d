/*
 * Supplies the DetailHost held by a DynamicDetailHostModule. get and provideHost both delegate to
 * the static provideHostFrom, which reads module.getHost() and passes the result through
 * Preconditions.checkNotNull.
 */
package com.zenmerel.zx.dynamic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicDetailHostFactory implements Factory<DynamicDetailTypes.DetailHost> {
  private DynamicDetailHostModule module;

  public DynamicDetailHostFactory(DynamicDetailHostModule module) {
    this.module = module;
  }

  @Override
  public DynamicDetailTypes.DetailHost get() {
    return provideHost();
  }

  public DynamicDetailTypes.DetailHost provideHost() {
    return provideHostFrom(module);
  }

  public static DynamicDetailTypes.DetailHost provideHostFrom(DynamicDetailHostModule module) {
    // A null host fails here, when the host is provided, with this message, rather than later at
    // the point where the host is used.
    return Preconditions.checkNotNull(module.getHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
