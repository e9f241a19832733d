/*
 * Static setters that write the presenter and Gson straight into the fragment's package-private
 * fields; the component calls them during injection.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import com.google.gson.Gson;

public final class FindClubFragmentInjector {

    public static void setPresenter(FindClubFragment instance, FindClubPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setGson(FindClubFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
