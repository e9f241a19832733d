/*
 * Supplies the view held by a FinalMarkModule, failing with NullPointerException if the module
 * holds null. The static provideView is what DaggerFinalMarkComponent calls; get and create wrap
 * the same lookup for provider-based use.
 */
package com.zenmerel.zx.finalmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinalMarkModule_ProvideViewFactory implements Factory<FinalMarkContract.FinalMarkView> {
  private FinalMarkModule module;

  public FinalMarkModule_ProvideViewFactory(FinalMarkModule module) {
    this.module = module;
  }

  public static FinalMarkModule_ProvideViewFactory create(FinalMarkModule module) {
    return new FinalMarkModule_ProvideViewFactory(module);
  }

  public static FinalMarkContract.FinalMarkView provideView(FinalMarkModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FinalMarkContract.FinalMarkView get() {
    FinalMarkContract.FinalMarkView instance = provideView(module);
    return instance;
  }
}
