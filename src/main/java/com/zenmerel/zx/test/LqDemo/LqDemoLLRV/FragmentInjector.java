/*
 * Injection entry point; LlrvComponent implements it to fill an LqLLRVFragment's dependencies.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

public interface FragmentInjector {
	void inject(LqLLRVFragment fragment);
}
