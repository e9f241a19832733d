/*
 * Sets the fragment's package-private presenter and gson fields from outside the class. The
 * component calls both setters during inject.
 */
package com.zenmerel.zx.me.relation;

import com.google.gson.Gson;

public final class RelationFragmentInjector {
    public static void setPresenter(RelationFragment instance,RelationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setGson(RelationFragment instance,Gson gson) {
        instance.gson = gson;
    }
}
