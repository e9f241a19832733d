/*
 * Static setters that write ClubActivityFragment's package-private presenter and gson fields;
 * DaggerActivityComponent calls them while injecting the fragment.
 */
package com.zenmerel.zx.user.club.activity;

import com.google.gson.Gson;

public final class ClubActivityFieldInjector {
    public static void setPresenter(ClubActivityFragment instance, ActivityListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setGson(ClubActivityFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
