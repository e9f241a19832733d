/*
 * Provides the collection view from a CollectionModule, through the stored module in get() or
 * statically from a given one. It throws with the Dagger null-provision message when the module
 * returns null.
 */
package com.zenmerel.zx.me.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionViewFactory implements Factory<CollectionContract.CollectionView> {
    private CollectionModule module;

    public CollectionViewFactory(CollectionModule module) {
        this.module = module;
    }

    @Override
    public CollectionContract.CollectionView get() {
        return provideView(module);
    }

    public static CollectionContract.CollectionView provideView(CollectionModule instance) {
        return Preconditions.checkNotNull(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
