/*
 * Hands out the view held by a RelationModule. The component calls the static provideView, which
 * throws with a message if the module returns null.
 */
package com.zenmerel.zx.me.relation;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideViewFactory implements Factory<RelationContract.View2> {
    private RelationModule module;

    public ProvideViewFactory(RelationModule module) {
        this.module = module;
    }

    /**
     * Goes through the same static method, so both paths share the null check.
     */
    @Override
    public RelationContract.View2 get() {
        return provideView(module);
    }

    public static RelationContract.View2 provideView(RelationModule instance) {
        return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
