/*
 * Supplies the module's Listener; the static provideCallback, which the component calls directly,
 * throws NullPointerException with the given message when getCallback returns null, and get
 * delegates to it.
 */
package com.zenmerel.zx.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LqTestModule_ProvideFactory implements Factory<LqTestCallbacks.Listener> {
  private final LqTestModule module;

  public LqTestModule_ProvideFactory(LqTestModule module) {
    this.module = module;
  }

  @Override
  public LqTestCallbacks.Listener get() {
    return provideCallback(module);
  }

  public static LqTestCallbacks.Listener provideCallback(LqTestModule instance) {
    return Preconditions.checkNotNull(
        instance.getCallback(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
