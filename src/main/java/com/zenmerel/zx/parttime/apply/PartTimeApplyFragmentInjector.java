/*
 * Static setters that assign the fragment's package-private dependency fields.
 * PartTimeApplyComponent calls them during inject; they must stay in this package because the
 * fields have no wider access.
 */
package com.zenmerel.zx.parttime.apply;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.PartTimeData;

public final class PartTimeApplyFragmentInjector {
	public static void setPresenter(PartTimeApplyFragment instance, PartTimeApplyPresenter presenter) {
		instance.presenter = presenter;
	}
	
	public static void setGson(PartTimeApplyFragment instance, Gson gson) {
		instance.gson = gson;
	}
	
	public static void setActionHelper(PartTimeApplyFragment instance, ActionMenuHelper<PartTimeData> actionHelper) {
		instance.actionHelper = actionHelper;
	}
	
	public static void setDialogManager(PartTimeApplyFragment instance, InputBottomSheetDialogManager dialogManager) {
		instance.dialogManager = dialogManager;
	}
}
