/*
 * Contract for filling a FindFragment's dependencies; FindComponentImpl implements it.
 */
package com.zenmerel.zx.message.find.xfind.injection;

public interface FindComponent {
    void inject(FindFragment fragment);
}
