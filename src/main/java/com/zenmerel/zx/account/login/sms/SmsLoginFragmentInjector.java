/*
 * Assigns SmsLoginFragment's presenter and Gson fields directly, which works only from the same
 * package because those fields are package-private.
 */
package com.zenmerel.zx.account.login.sms;

import com.google.gson.Gson;

public final class SmsLoginFragmentInjector {
    public static void injectPresenter(SmsLoginFragment instance, SmsLoginPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(SmsLoginFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
