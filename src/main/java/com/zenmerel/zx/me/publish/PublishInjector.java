/*
 * Writes the presenter and Gson into PublishFragment's package-visible fields;
 * DaggerPublishComponent calls both while injecting.
 */
package com.zenmerel.zx.me.publish;

import com.google.gson.Gson;

public final class PublishInjector {
    public static void setPresenter(PublishFragment inject, PublishPresenter presenter) {
        inject.presenter = presenter;
    }

    public static void setGson(PublishFragment inject, Gson gson) {
        inject.gson = gson;
    }
}
