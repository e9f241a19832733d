/*
 * Single entry point that fills a FindClubFragment's injectable fields.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

public interface FindClubInjector {
    void inject(FindClubFragment f);
}
