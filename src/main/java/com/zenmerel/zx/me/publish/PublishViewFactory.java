/*
 * Provides the publish view from a PublishModule, through the stored module in get() or statically
 * from a given one. It throws with the Dagger null-provision message when the module returns null.
 */
package com.zenmerel.zx.me.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishViewFactory implements Factory<PublishContract.PublishView> {
    private PublishModule module;

    public PublishViewFactory() {
    }

    public PublishViewFactory(PublishModule module) {
        this.module = module;
    }

    @Override
    public PublishContract.PublishView get() {
        return provideView(module);
    }

    /**
     * DaggerPublishComponent calls this directly with its own module, without creating a factory.
     */
    public static PublishContract.PublishView provideView(PublishModule instance) {
        return Preconditions.checkNotNull(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
