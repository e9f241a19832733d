/*
 * Supplies the find screen's view from a FindViewModule; get() and provideInstance() delegate to
 * provideView using the module field.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewFactory implements Factory<FindContract.FindView> {
    private FindViewModule module;

    @Override
    public FindContract.FindView get() {
        return provideInstance();
    }

    public FindContract.FindView provideInstance() {
        return provideView(module);
    }

    // FindComponentImpl calls this directly; it throws a NullPointerException if the module's view
    // is null.
    public static FindContract.FindView provideView(FindViewModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
