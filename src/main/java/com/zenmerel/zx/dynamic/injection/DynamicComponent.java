/*
 * Declares the single injection entry point that fills the fields of a DynamicFragment.
 */
package com.zenmerel.zx.dynamic.injection;

public interface DynamicComponent {
    /**
     * inject相当于 设置属性注入
     */
  void inject(DynamicFragment fragment);
}
