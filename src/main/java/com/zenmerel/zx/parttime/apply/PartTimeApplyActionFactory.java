/*
 * Supplies the CommentAction for the part-time apply screen. It asks PartTimeApplyModule to build
 * the action around a MainApi and rejects a null result with a NullPointerException.
 */
package com.zenmerel.zx.parttime.apply;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartTimeApplyActionFactory implements Factory<CommentAction> {
	
	private PartTimeApplyModule module;
	
	private Provider<MainApi> serviceProvider;
	
	@Override
	public CommentAction get() {
		return provideAction(module, serviceProvider.get());
	}
	
	/**
	 * PartTimeApplyComponent calls this static form directly. get() routes through it with the
	 * MainApi taken from serviceProvider.
	 */
	public static CommentAction provideAction(PartTimeApplyModule module, MainApi service) {
		return Preconditions.checkNotNull(
				module.createAction(service), "Cannot return null from a non-@Nullable @Provides method");
	}
}
