/*
 * Declares the injection entry point that fills a MaterialFragment's dependencies.
 */
package com.zenmerel.zx.material;

public interface MaterialComponent {
  void inject(MaterialFragment fragment);
}
