/*
 * Supplies the view held by FindUserModule and rejects a null view with NullPointerException.
 * FindUserInjectorImpl uses the static provideView, while get() goes through the module field.
 */
package com.zenmerel.zx.message.find;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindUserViewProvider implements Factory<FindUserContract.FindUserView> {
    private FindUserModule module;

    @Override
    public FindUserContract.FindUserView get() {
        return provideView(module);
    }

    public static FindUserContract.FindUserView provideView(FindUserModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
