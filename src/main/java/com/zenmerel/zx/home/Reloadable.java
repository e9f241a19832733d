package com.zenmerel.zx.home;

/**
 * A tab page that reloads its data when its tab is selected again.
 */
public interface Reloadable {
    void reload();
}
