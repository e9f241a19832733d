/*
 * Holds the fragment acting as TitleCallback so the component can hand that same object to the
 * presenter.
 */
package com.zenmerel.zx.super_web;

import androidx.annotation.NonNull;

public class AgentWebModule {

    private AgentWebCallbacks.TitleCallback callback;

    AgentWebModule(@NonNull AgentWebCallbacks.TitleCallback callback) {
        this.callback = callback;
    }

    @NonNull
    AgentWebCallbacks.TitleCallback provideCallback() {
        return callback;
    }

}
