/*
 * Defines what the presenter may call on the apply screen on top of the ActionCallback events:
 * show the post detail, supply the post's uuid, and pass loaded application rows through addItems
 * and refreshItems.
 */
package com.zenmerel.zx.parttime.apply;

import com.zenmerel.zx.common.action.ActionCallback;
import com.zenmerel.zx.data.PartTimeApplyData;

import java.util.List;

public interface PartTimeApplyContract {
	interface PartTimeApplyView extends ActionCallback<Object> {
		void showDetail(List<?> data);
		
		String getPartTimeUuid();
		
		void addItems(List<PartTimeApplyData> thisElements);
		
		void refreshItems(List<PartTimeApplyData> thisElements);
	}
}
