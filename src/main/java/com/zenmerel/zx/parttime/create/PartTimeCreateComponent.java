/*
 * Dagger component contract for the create screen; its one method fills a PartTimeCreateFragment's
 * injected fields.
 */
package com.zenmerel.zx.parttime.create;

public interface PartTimeCreateComponent {
    void inject(PartTimeCreateFragment fragment);
}
