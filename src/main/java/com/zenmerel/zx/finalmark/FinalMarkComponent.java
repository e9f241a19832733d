/*
 * Single entry point that fills a FinalMarkFragment's injected fields.
 */
package com.zenmerel.zx.finalmark;

public interface FinalMarkComponent {
    void inject(FinalMarkFragment fragment);
}
