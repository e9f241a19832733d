/*
 * Setters that write FLCFragment's package-private presenter and Gson fields from outside the
 * class; DaggerFLCFragmentComponent calls them during inject.
 */
package com.zenmerel.zx.lostandfound.create;

import com.google.gson.Gson;

public final class FLCFragmentFields {
    public static void setPresenter(FLCFragment fragment, FLCPresenter object) {
        fragment.presenter = object;
    }

    public static void setGson(FLCFragment fragment, Gson object) {
        fragment.gson = object;
    }
}
