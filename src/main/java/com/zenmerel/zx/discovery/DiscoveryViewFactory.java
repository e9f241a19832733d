/*
 * Provides the discovery view stored in a DiscoveryModule, rejecting null.
 */
package com.zenmerel.zx.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryViewFactory implements Factory<DiscoveryContract.DiscoveryView> {
  private DiscoveryModule module;

  public DiscoveryViewFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public DiscoveryContract.DiscoveryView get() {
    // Delegates to provideView for callers that need a Factory instance rather than the static
    // method.
    return provideView(module);
  }

  public static DiscoveryContract.DiscoveryView provideView(DiscoveryModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
