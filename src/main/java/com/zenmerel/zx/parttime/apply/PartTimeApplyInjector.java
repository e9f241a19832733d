/*
 * The single entry point PartTimeApplyComponent exposes for filling a PartTimeApplyFragment's
 * dependencies.
 */
package com.zenmerel.zx.parttime.apply;

public interface PartTimeApplyInjector {
	void inject(PartTimeApplyFragment fragment);
}
