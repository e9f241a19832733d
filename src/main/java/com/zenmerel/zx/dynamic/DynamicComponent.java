/*
 * Declares the single injection entry point that fills a DynamicFragment's dependencies.
 */
package com.zenmerel.zx.dynamic;

public interface DynamicComponent {

    void inject(DynamicFragment provider);
}
