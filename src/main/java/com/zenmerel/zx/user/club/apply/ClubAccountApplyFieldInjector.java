/*
 * Static setters that write ClubAccountApplyFragment's package-private presenter and gson fields
 * from outside the fragment during injection.
 */
package com.zenmerel.zx.user.club.apply;

import com.google.gson.Gson;

public final class ClubAccountApplyFieldInjector {
    public static void setPresenter(ClubAccountApplyFragment instance, ClubAccountApplyPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setGson(ClubAccountApplyFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
