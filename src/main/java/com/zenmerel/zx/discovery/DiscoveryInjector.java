package com.zenmerel.zx.discovery;

/**
 * Single entry point through which DiscoveryFragment receives its fields.
 */
public interface DiscoveryInjector {
  /**
   * Injects the dependencies.
   */
  void inject(DiscoveryFragment fragment);
}
