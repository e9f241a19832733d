/*
 * Supplies the list demo with placeholder items after a delay by posting work to a Handler, and
 * passes results to view only while the view reports it is attached.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import android.os.Handler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class LlrvPresenter {
	private CompositeDisposable disposables = new CompositeDisposable();

	LlrvContract.ListView view;

	LlrvPresenter() {
	}

	public void loadRefreshData() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				List<LqLLRVAdapter.ListItem> listItemList = new ArrayList<>();
				for (int i = 0; i < 15; i++) {
					listItemList.add(new LqLLRVAdapter.ListItem("this is the =---->" + i));
				}
				// The delayed callback can run after the screen is gone, so results are dropped
				// unless the view is still attached.
				if (view.isAttached()) {
					view.showRefreshData(listItemList);
				}
			}
		}, 1500);

	}


	public void loadMoreData(final int page) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				List<LqLLRVAdapter.ListItem> listItemList = new ArrayList<>();
				if (page > 5) {
					if (view.isAttached()) {
						view.showMoreData(listItemList);
					}
					return;
				}
				for (int i = 0; i < 15; i++) {
					// Numbering continues across pages: page 2 yields items 15 to 29, and any page
					// above 5 yields an empty list.
					listItemList.add(new LqLLRVAdapter.ListItem("This is the =--->" + ((page - 1) * 15 + i)));
				}
				if (view.isAttached()) {
					view.showMoreData(listItemList);
				}

			}
		}, 1000);
	}

}
