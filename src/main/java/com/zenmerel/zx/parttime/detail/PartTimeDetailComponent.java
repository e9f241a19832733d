/*
 * Injection contract for the detail fragment, implemented by PartTimeDetailComponentImpl.
 */
package com.zenmerel.zx.parttime.detail;

public interface PartTimeDetailComponent {
    void inject(PartTimeDetailFragment fragment);
}
