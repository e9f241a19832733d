// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing.loader;

/** Outcome of {@link IBoxingMediaLoader#displayRaw}. */
public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
