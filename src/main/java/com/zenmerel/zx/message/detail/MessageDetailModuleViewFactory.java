/*
 * Supplies the module's view to the presenter. The component uses the static provideView, which
 * throws a NullPointerException if the module returns a null view.
 */
package com.zenmerel.zx.message.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModuleViewFactory implements Factory<MessageDetailContract.MessageDetailView> {
    private MessageDetailModule module;

    @Override
    public MessageDetailContract.MessageDetailView get() {
        return provideView();
    }

    public MessageDetailContract.MessageDetailView provideView() {
        return provideView(module);
    }

    public static MessageDetailContract.MessageDetailView provideView(MessageDetailModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
