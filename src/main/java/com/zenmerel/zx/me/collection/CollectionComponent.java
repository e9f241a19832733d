/*
 * Declares the one entry point that fills a MyCollectionFragment's injected fields.
 */
package com.zenmerel.zx.me.collection;

public interface CollectionComponent {
    void inject(MyCollectionFragment fragment);
}
