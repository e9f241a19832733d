/*
 * Contract for injecting all of a goods page's dependencies in one call.
 */
package com.zenmerel.zx.goods;

public interface GoodsComponent {
    void inject(GoodsFragment page);
}
