/*
 * A nested-scroll list demo screen: a header fixed at 300dp sits above a RecyclerView fed by
 * LlrvPresenter. init injects the presenter and toast helper. onViewReady and onRefresh ask for a
 * fresh page, and onLoadPage asks for the next one. The presenter answers later through
 * showRefreshData or showMoreData, and each answer reports its item count to onItemsLoaded before
 * it replaces or extends the adapter's items.
 */
package com.zenmerel.zx.test.LqDemo.LqDemoLLRV;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.zenmerel.zx.App;

import java.util.List;
import java.util.Objects;

public class LqLLRVFragment extends LqContinuousNestedFragment implements LlrvContract.ListView, BaseListAdapter.OnItemClickListener {

	LlrvPresenter presenter;
	private LqLLRVAdapter adapter;
	private QMUIContinuousNestedTopLinearLayout topLayout;

	@Override
	public void showLoading2() {

	}

	@Override
	public void init() {
		// This sets presenter, which onViewReady, onRefresh and onLoadPage all use, so it must
		// run before them. The Application must be an App.
		LlrvComponent.builder()
				.setAppComponent(((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent())
				.setModule(new LlrvViewModule(this))
				.build()
				.inject(this);
	}

	@Override
	public RecyclerView.Adapter createAdapter() {
		// The adapter is created once and reused, so every createAdapter call returns the instance
		// that showRefreshData and showMoreData update.
		if (adapter == null) {
			adapter = new LqLLRVAdapter(this);
		}
		return adapter;
	}

	@NonNull
	@Override
	public View createTopAreaView() {
		topLayout = new QMUIContinuousNestedTopLinearLayout(Objects.requireNonNull(getContext()));
		topLayout.setBackgroundColor(Color.BLACK);
		topLayout.setOrientation(LinearLayout.VERTICAL);
		AppCompatTextView test = new AppCompatTextView(getContext()) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// Height is forced to exactly 300dp whatever the parent allows, while width keeps
				// the parent's spec.
				super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(QMUIDisplayHelper.dp2px(getContext(), 300),
						MeasureSpec.EXACTLY));
			}
		};
		test.setTextSize(17);
		test.setBackgroundColor(Color.DKGRAY);
		test.setTextColor(Color.WHITE);
		test.setText("This is Top firstView");
		test.setGravity(Gravity.CENTER);
		topLayout.addView(test);
		return topLayout;
	}

	@Override
	public void onViewReady(View container) {
		super.onViewReady(container);
		setEmptyViewLoading(true);
		// Calls the base refresh directly rather than this class's onRefresh, then loads data
		// once, while the empty view shows its loading state.
		super.onRefresh();
		presenter.loadRefreshData();
	}


	@Override
	public void onRefresh() {
		super.onRefresh();
		presenter.loadRefreshData();
	}

	@Override
	public void onLoadPage(int nextPage) {
		super.onLoadPage(nextPage);
		presenter.loadMoreData(nextPage);
	}

	@Override
	public void showRefreshData(List<LqLLRVAdapter.ListItem> itemList) {
		onItemsLoaded(itemList.size());
		adapter.setItems(itemList);
		// After a refresh the list returns to its first position, so the new page is seen from the
		// start.
		scrollToTop();
	}

	@Override
	public void showMoreData(List<LqLLRVAdapter.ListItem> itemList) {
		// Beyond page 5 the presenter sends an empty list, so onItemsLoaded receives 0.
		onItemsLoaded(itemList.size());
		adapter.addItems(itemList);
	}

	@Override
	public void onItemClick(View itemView, int position) {

	}
}
