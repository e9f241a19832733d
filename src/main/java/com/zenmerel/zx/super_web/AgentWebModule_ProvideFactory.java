/*
 * Supplies the TitleCallback from an AgentWebModule; the static provideCallback, which the
 * component calls, throws a NullPointerException with the given message if the module returns
 * null.
 */
package com.zenmerel.zx.super_web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentWebModule_ProvideFactory implements Factory<AgentWebCallbacks.TitleCallback> {
  private AgentWebModule module;

  @Override
  public AgentWebCallbacks.TitleCallback get() {
    return provideCallback(module);
  }

  public static AgentWebCallbacks.TitleCallback provideCallback(AgentWebModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
