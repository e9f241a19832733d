/*
 * Entry point that fills an IndexFragment's presenter and toast helper.
 */
package com.zenmerel.zx.home.Index;

public interface IndexComponent {

    void inject(IndexFragment injectTarget);
}
