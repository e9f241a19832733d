/*
 * Declares the single injection entry point that fills a ChangeInfoFragment's dependencies.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

public interface ChangeInfoInjector {

    void inject(ChangeInfoFragment fragment);
}
