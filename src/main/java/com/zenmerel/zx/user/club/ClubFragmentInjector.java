package com.zenmerel.zx.user.club;

import com.google.gson.Gson;

/**
 * {@link ClubFragment}的注入器
 */

public final class ClubFragmentInjector {

    /**
     * 注入{@link ClubFragment#presenter}
     *
     * @param fragment {@link ClubFragment}
     */
    public static void injectPresenter(ClubFragment fragment, ClubPresenter presenter) {
        // Writes the package-private field directly, so presenter must not become private.
        fragment.presenter = presenter;
    }

    /**
     * 注入{@link ClubFragment#gson}
     *
     * @param fragment {@link ClubFragment}
     */
    public static void injectGson(ClubFragment fragment, Gson gson) {
        // Same rule applies to gson: it must stay package-private.
        fragment.gson = gson;
    }
}
