/*
 * Declares the single entry point that fills an AttentionFragment's dependencies.
 */
package com.zenmerel.zx.dynamic.attention;

public interface AttentionComponent {
    void inject(AttentionFragment fragment);
}
