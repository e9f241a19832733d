/*
 * Static setters used by FindUserInjectorImpl that write the injected presenter and Gson straight
 * into the fragment's package-visible fields.
 */
package com.zenmerel.zx.message.find;

import com.google.gson.Gson;

public final class FindUserFragmentInjector {
    public static void setPresenter(FindUserFragment instance, FindUserPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setGson(FindUserFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
