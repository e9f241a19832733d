/*
 * Writes the presenter and Gson into MyCollectionFragment's package-visible fields;
 * DaggerCollectionComponent calls both while injecting the fragment.
 */
package com.zenmerel.zx.me.collection;

import com.google.gson.Gson;

public final class CollectionInjector {
    public static void setPresenter(MyCollectionFragment inject, CollectionPresenter presenter) {
        inject.presenter = presenter;
    }

    public static void setGson(MyCollectionFragment inject, Gson gson) {
        inject.gson = gson;
    }
}
