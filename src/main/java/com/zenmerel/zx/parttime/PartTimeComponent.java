/*
 * Declares the single entry point that injects a PartTimeFragment's dependencies.
 */
package com.zenmerel.zx.parttime;

public interface PartTimeComponent {

    void inject(PartTimeFragment fragment);

}
