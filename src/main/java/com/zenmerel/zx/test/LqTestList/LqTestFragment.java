/*
 * A list screen that also acts as the bottom scrolling part of a QMUI continuous nested scroll
 * layout. init builds the component that injects the presenter. onRefresh and onLoadPage ask the
 * presenter for data, and it answers through showList and appendList, which pass the items to the
 * adapter. The scroll methods report the RecyclerView's offset and range to the injected
 * scrollNotifier, move the list when the container hands it scroll, and save or restore the first
 * visible row. The adapter is created on first use and reused afterwards.
 */
package com.zenmerel.zx.test.LqTestList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.List;
import java.util.Objects;

public class LqTestFragment extends LqContinuousNestedFragment
        implements
        IQMUIContinuousNestedBottomView,
        LqTestContract.View2, BaseListAdapter.OnItemClickListener {
    /**
     * Created by the first createAdapter call; later calls return this same instance.
     */
    private LqTestAdapter adapter;

    /**
     * Set by the nested scroll container through injectScrollNotifier and null until then, so each
     * use checks it first.
     */
    private IQMUIContinuousNestedScrollCommon.OnScrollNotifier scrollNotifier;

    @Override
    public void onStart() {
        super.onStart();
        // The presenter comes from init, so injection must have happened before onStart.
        presenter.start();
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // Pull-to-refresh is turned off; further pages still arrive through onLoadPage.
        getRefreshLayout().setEnabled(false);
        initLoadMore();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen shows no top bar of its own.
        setWithoutTopBar(true);
    }

    @Override
    public void init() {
        // The module wraps this fragment as the view, so the presenter injected here reports back
        // to this fragment; the activity must be attached and its application must be an App.
        LqTestComponent.builder()
                .appComponent(((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent())
                .lqTestModule(new LqTestModule(this))
                .build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        if (adapter == null) {
            adapter = new LqTestAdapter(this);
            adapter.setOnItemClickListener(this);
            adapter.setHasStableIds(true);
            // The click listener, stable ids and divider are set only when the adapter is first
            // created, so repeated createAdapter calls add no extra dividers.
            addDivider(R.color.h0, 1);
        }
        return adapter;
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.cj, null);

    }

    @NonNull
    @Override
    public View createTopAreaView() {
        return new QMUIContinuousNestedTopLinearLayout(Objects.requireNonNull(getContext()));
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        setTitle3("列表");
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    @Override
    public void onRefresh() {
        // Base handling runs first; the presenter's reply arrives later through showList.
        super.onRefresh();
        presenter.loadList();
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        // The presenter replies through appendList, with an empty list for any page above 5.
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        assert getFragmentManager() != null;
        // The target fragment is found by its route path through ARouter and cast to
        // LqBaseFragment; the clicked position goes into its arguments under the key "test".
        LqBaseFragment fragment = (LqBaseFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/test/fragment")
                .navigation();
        Bundle bundle = new Bundle();
        bundle.putInt("test", position);
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override
    public void showList(List<LqTestAdapter.LqTest> list) {
        // The count is reported before the adapter's items are replaced; an empty reply reports 0.
        onItemsLoaded(list.size());
        adapter.setItems(list);
    }

    @Override
    public void appendList(List<LqTestAdapter.LqTest> list) {
        onItemsLoaded(list.size());
        adapter.addItems(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned intent updates the matching adapter item before the base class handles the
        // result.
        updateItemFromIntent(data, adapter);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initLoadMore() {
        getRecyclerView().setVerticalScrollBarEnabled(false);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // notify gets the current offset and the largest possible offset, which is never
                // below 0; for example a range of 2400 in a view 1800 high gives 600.
                if (null != scrollNotifier) {
                    scrollNotifier.notify(
                            recyclerView.computeVerticalScrollOffset(),
                            Math.max(0, recyclerView.computeVerticalScrollRange() - recyclerView.getHeight()));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (null != scrollNotifier) {
                    // Each of the three RecyclerView scroll states maps to the container's
                    // matching state constant.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollNotifier.onScrollStateChange(recyclerView, IQMUIContinuousNestedScrollCommon.SCROLL_STATE_IDLE);
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scrollNotifier.onScrollStateChange(recyclerView, IQMUIContinuousNestedScrollCommon.SCROLL_STATE_DRAGGING);
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        scrollNotifier.onScrollStateChange(recyclerView, IQMUIContinuousNestedScrollCommon.SCROLL_STATE_SETTLING);
                    }
                }
            }
        });
    }

    /**
     * Reused buffer for dispatchNestedPreScroll so that consumeScroll allocates nothing per call;
     * index 1 holds the vertical amount a parent used.
     */
    private final int[] scrollConsumed = new int[2];

    @Override
    public void consumeScroll(int dy) {
        // Integer.MIN_VALUE and Integer.MAX_VALUE are requests to jump to the first or last item,
        // not distances.
        if (dy == Integer.MIN_VALUE) {
            getRecyclerView().scrollToPosition(0);
        } else if (dy == Integer.MAX_VALUE) {
            RecyclerView.Adapter adapter = createAdapter();
            if (null != adapter) {
                getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            boolean needStopNested = false;
            // When no nested parent is active, one is started so that a parent can use part of dy
            // first, and only the rest scrolls the list; for example dy 100 with 40 used scrolls
            // the list by 60.
            if (!getRecyclerView().hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                getRecyclerView().startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                needStopNested = true;
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;
                getRecyclerView().dispatchNestedPreScroll(0, dy, scrollConsumed, null, ViewCompat.TYPE_TOUCH);
                dy -= scrollConsumed[1];
            }

            getRecyclerView().scrollBy(0, dy);

            // The nested scroll is stopped only if this call started it, so a parent's ongoing
            // scroll keeps running.
            if (needStopNested) {
                getRecyclerView().stopNestedScroll(ViewCompat.TYPE_TOUCH);
            }
        }
    }

    @Override
    public int getContentHeight() {
        RecyclerView.Adapter adapter = createAdapter();
        if (null == adapter) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (null == layoutManager) {
            return 0;
        }
        int computedScrollRange = getRecyclerView().computeVerticalScrollRange();
        // Content taller than the view reports MATCH_PARENT so the container lets the list fill
        // it; shorter content reports its exact height, for example 900 in a view 1800 high.
        if (computedScrollRange > getRecyclerView().getHeight()) {
            return LayoutParams.MATCH_PARENT;
        }
        return computedScrollRange;
    }

    @Override
    public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier notifier) {
        this.scrollNotifier = notifier;
    }

    @Override
    public void stopScroll() {
    }

    @Override
    public int getCurrentScroll() {
        return getRecyclerView().computeVerticalScrollOffset();
    }

    @Override
    public int getScrollOffsetRange() {
        // Same clamp as in the scroll listener: scroll range minus view height, never negative.
        return Math.max(0, getRecyclerView().computeVerticalScrollRange() - getRecyclerView().getHeight());
    }

    @Override
    public void smoothScrollYBy(int dy, int duration) {
        getRecyclerView().startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        getRecyclerView().smoothScrollBy(0, dy, null);
    }

    /**
     * Bundle keys for the first visible position and that row's top offset.
     */
    static final String CURRENT_POSITION = "@qmui_scroll_info_bottom_rv_pos";
    static final String CURRENT_OFFSET = "@qmui_scroll_info_bottom_rv_offset";

    @Override
    public void saveScrollInfo(@NonNull Bundle bundle) {
        RecyclerView.LayoutManager lm = createLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int pos = llm.findFirstVisibleItemPosition();
            View firstView = llm.findViewByPosition(pos);
            // When no view is found for the position, the offset falls back to 0.
            int offset = firstView == null ? 0 : firstView.getTop();
            bundle.putInt(CURRENT_POSITION, pos);
            bundle.putInt(CURRENT_OFFSET, offset);
        }
    }

    @Override
    public void restoreScrollInfo(@NonNull Bundle bundle) {
        RecyclerView.LayoutManager lm = createLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            // Defaults of 0 put the list at its top when nothing was saved.
            int pos = bundle.getInt(CURRENT_POSITION, 0);
            int offset = bundle.getInt(CURRENT_OFFSET, 0);
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, offset);
            if (scrollNotifier != null) {
                // The container receives the current offset and range right after the restore.
                scrollNotifier.notify(getCurrentScroll(), getScrollOffsetRange());
            }
        }
    }

    /**
     * Assigned by LqTestFragmentInjector during init; it is package-private so the injector can
     * set it.
     */
    LqTestPresenter presenter;
}
