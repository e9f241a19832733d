/*
 * Contract for filling a FindUserFragment's dependencies, implemented by FindUserInjectorImpl.
 */
package com.zenmerel.zx.message.find;

public interface FindUserInjector {
    void inject(FindUserFragment fragment);
}
