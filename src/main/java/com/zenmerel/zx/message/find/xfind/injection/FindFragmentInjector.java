/*
 * Sets a FindFragment's package-private presenter field; FindComponentImpl calls it during
 * injection.
 */
package com.zenmerel.zx.message.find.xfind.injection;

public final class FindFragmentInjector {
    public static void setPresenter(FindFragment instance, FindPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
