/*
 * Lets a component fill a ClubActivityFragment's fields; DaggerActivityComponent implements it.
 */
package com.zenmerel.zx.user.club.activity;

public interface ActivityFragmentInjector {
    void inject(ClubActivityFragment fragment);
}
