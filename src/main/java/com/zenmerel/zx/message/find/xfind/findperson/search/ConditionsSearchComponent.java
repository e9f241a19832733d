/*
 * Entry point that fills a ConditionsSearchFragment's dependencies in one call.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

public interface ConditionsSearchComponent {
    void inject(ConditionsSearchFragment fragment);
}
