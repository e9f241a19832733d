/*
 * Contract for filling a final-mark detail fragment's dependencies in one inject call.
 */
package com.zenmerel.zx.finalmark.detail;

public interface FinalMarkDetailComponent {
    void inject(FinalMarkDetailFragment fragment);
}
