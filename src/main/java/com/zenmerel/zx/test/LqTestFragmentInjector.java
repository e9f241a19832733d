/*
 * Contract that the test component implements to inject the fragment.
 */
package com.zenmerel.zx.test;

/**
 * LqTestFragment可用的Component
 */
public interface LqTestFragmentInjector {
    void injectMembers(LqTestFragmentByBF bom);
}
