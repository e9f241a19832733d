/*
 * Declares one injection entry point that fills every dependency of a TagListFragment.
 */
package com.zenmerel.zx.dynamic.tag;

public interface TagComponent {

    void inject(TagListFragment fragment);
}
