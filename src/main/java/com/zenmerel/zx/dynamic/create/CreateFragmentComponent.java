/*
 * Injection entry point that fills a CreateFragment's dependencies.
 */
package com.zenmerel.zx.dynamic.create;

public interface CreateFragmentComponent {
    void inject(CreateFragment fragmentdynamic);
}
