/*
 * Sets the fragment's package-private presenter and gson fields from outside; the component calls
 * these setters during injection.
 */
package com.zenmerel.zx.message.detail;

import com.google.gson.Gson;

public final class MessageDetailFragmentInjector {

    public static void setPresenter(MessageDetailFragment injectee, MessageDetailPresenter presenter) {
        injectee.presenter = presenter;
    }

    public static void setGson(MessageDetailFragment injectee, Gson gson) {
        injectee.gson = gson;
    }

}
