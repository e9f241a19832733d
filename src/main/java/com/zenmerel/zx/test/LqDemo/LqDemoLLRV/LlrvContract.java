/*
 * Contract for the list screen: the view gets a whole first page on refresh and each further page
 * through showMoreData.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import com.telladex.xm.qmui.LqDataView;

import java.util.List;

public class LlrvContract {
	interface ListView extends LqDataView<Object> {
		void showRefreshData(List<LqLLRVAdapter.ListItem> data);

		void showMoreData(List<LqLLRVAdapter.ListItem> data);
	}
}
