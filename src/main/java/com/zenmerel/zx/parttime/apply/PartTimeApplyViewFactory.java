/*
 * Hands the module's view to the presenter and throws NullPointerException with a message if the
 * module holds null.
 */
package com.zenmerel.zx.parttime.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartTimeApplyViewFactory implements Factory<PartTimeApplyContract.PartTimeApplyView> {
	
	private PartTimeApplyModule module;
	
	public PartTimeApplyViewFactory(PartTimeApplyModule module) {
		this.module = module;
	}
	
	@Override
	public PartTimeApplyContract.PartTimeApplyView get() {
		return provideView(module);
	}
	
	/**
	 * PartTimeApplyComponent calls this static form directly; get() delegates here with the stored
	 * module.
	 */
	public static PartTimeApplyContract.PartTimeApplyView provideView(PartTimeApplyModule module) {
		return Preconditions.checkNotNull(
				module.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
