/*
 * Declares the single injection entry point that fills a FindPersonFragment's dependencies.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

public interface FindPersonComponent {

    void inject(FindPersonFragment fragment);


}
