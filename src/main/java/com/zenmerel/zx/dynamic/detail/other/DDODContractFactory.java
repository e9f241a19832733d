/*
 * Supplies the view contract stored in a DDODActionModule. get and provideContract both call the
 * static provideContractFrom, which returns module.getPresenterContract() and throws if that is
 * null.
 */
package com.zenmerel.zx.dynamic.detail.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DDODContractFactory implements Factory<DDODContract.DDODPresenterContract> {
  private DDODActionModule module;

  @Override
  public DDODContract.DDODPresenterContract get() {
    return provideContract();
  }

  public DDODContract.DDODPresenterContract provideContract() {
    return provideContractFrom(module);
  }

  public static DDODContract.DDODPresenterContract provideContractFrom(DDODActionModule module) {
    return Preconditions.checkNotNull(module.getPresenterContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
