/*
 * Supplies the View2 held by a PartTimeCreateModule; DaggerPartTimeCreateComponent calls the
 * static provideView directly with its module. The null check makes a module holding a null view
 * fail with NullPointerException during injection.
 */
package com.zenmerel.zx.parttime.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartTimeCreateViewFactory implements
    Factory<PartTimeCreateContract.View2> {
    private PartTimeCreateModule module;

    @Override
    public PartTimeCreateContract.View2 get() {
        return provideView();
    }

    public PartTimeCreateContract.View2 provideView() {
        return provideView(module);
    }

    public static PartTimeCreateContract.View2 provideView(PartTimeCreateModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
