/*
 * Declares the single injection call that fills a MaterialSearchFragment's dependencies.
 */
package com.zenmerel.zx.material.search;

public interface MaterialSearchComponent {
    void inject(MaterialSearchFragment searchFragment);
}
