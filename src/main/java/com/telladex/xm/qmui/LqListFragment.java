/*
 * List page built on LqBaseFragment that finds a pull-to-refresh layout and a RecyclerView,
 * installs the subclass layout manager and adapter, and wires a LoadMoreHelper for paging. Every
 * refresh, whether pulled, automatic after view creation or from the no-data button, goes through
 * onRefresh, which marks the request pending. Subclasses fetch the data and then call
 * onItemsLoaded, which scrolls to the top after a refresh and passes the count to LoadMoreHelper.
 * Page requests arrive through onLoadPage. Glide image requests pause while the list settles after
 * a fling.
 */
package com.telladex.xm.qmui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.telladex.xm.AppResources;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public abstract class LqListFragment extends LqBaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadMoreHelper.LoadMoreCallback {

    private QMUIPullRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadMoreHelper loadMoreHelper;
    // auto refresh on view created
    private boolean refreshOnStart = true;
    // enable load more
    private boolean loadMoreEnabled = true;
    // a refresh (not a next page) is awaiting its result
    private boolean refreshPending = false;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public QMUIPullRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing the fragment ends any running refresh animation.
        finishRefresh();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        refreshLayout = rootView.findViewById(AppResources.id.pull_to_refresh);
        recyclerView = provideRecyclerView();
        // A subclass may supply its own RecyclerView; otherwise the one with the default list id
        // is used and must exist.
        if (recyclerView == null)
            recyclerView = (RecyclerView) rootView.findViewById(AppResources.id.listview);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll events that arrive after detach are ignored, since Glide.with needs an
                // attached fragment.
                if (!isAttached())
                    return;
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    // Requests resume while the user drags or the list is idle, and pause while it
                    // settles after a fling.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(LqListFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(LqListFragment.this).pauseRequests();
                        break;
                }
            }
        });
        refreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // The layout manager and adapter are installed before initLoadMore and autoRefreshOnStart,
        // so paging setup and the first refresh see a fully configured list.
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.Adapter adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        initLoadMore();
        autoRefreshOnStart();
    }


    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    @Override
    public boolean isLoadMoreAllowed() {
        return true;

    }

    private void initLoadMore() {
        // pageStateController is created in onCreateView before initViews runs, so it is set by
        // this point.
        loadMoreHelper = new LoadMoreHelper(recyclerView, pageStateController, this, loadMoreEnabled);
    }

    /**
     * Only marks a refresh as pending in LoadMoreHelper. Overrides must call super, then fetch
     * data and report the result through onItemsLoaded.
     */
    @CallSuper
    @Override
    public void onRefresh() {
        refreshPending = true;
        loadMoreHelper.requestRefresh();
    }

    private void autoRefreshOnStart() {
        if (refreshOnStart) {
            // Posting defers the first refresh until after the current view setup returns.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            });
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void refreshData() {
        // Routes every refresh through onRefresh, so overrides handle pulled and automatic
        // refreshes alike.
        onRefresh();
    }

    public void scrollToTop() {
        // Runs 200 ms later and does nothing if the fragment has detached by then.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAttached())
                    return;
                // Example: with item 30 first visible, the list jumps to 4 and then
                // smooth-scrolls, so the animation covers 4 rows instead of 30; other layout
                // managers keep first at 0 and only smooth-scroll.
                int first = 0;
                if (getRecyclerView().getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                    first = linearLayoutManager.findFirstVisibleItemPosition();
                }
                if (first > 4) {
                    recyclerView.scrollToPosition(4);
                }
                recyclerView.smoothScrollToPosition(0);
            }
        }, 200);
    }


    public void onItemsLoaded(int itemCount) {
        // Only the first result after a refresh scrolls to the top; page results do not.
        if (refreshPending) {
            refreshPending = false;
            this.scrollToTop();
        }
        loadMoreHelper.handleLoadMoreState(itemCount);
    }

    public abstract RecyclerView.Adapter createAdapter();

    public RecyclerView provideRecyclerView() {
        return null;
    }

    @Override
    public void showNoData() {
        // Shows an empty view with a button; tapping it returns to the loading state and requests
        // a new refresh.
        showEmpty(false, "", "", "暂无数据", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading2();
                onRefresh();
            }
        });
    }

    public void addDivider(@ColorRes int colorResId, int height) {
        // The color comes from a color resource, and height is passed as the divider size.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), colorResId))
                .size(height)
                .build());

    }

    @CallSuper
    @Override
    public void onLoadPage(int page) {

    }


    /**
     * Replaces every adapter row whose getId matches the HasId object stored under the "obj"
     * extra, and rebinds each match through setItem; intents without extras change nothing.
     */
    protected <T extends HasId, A extends BaseListAdapter> void updateItemFromIntent(Intent intent, A adapter) {
        if (intent.getExtras() != null) {
            T lastPending = (T) intent.getExtras().get("obj");
            for (int i = 0; i < adapter.getItemCount(); i++) {
                T obj = (T) adapter.getItem(i);
                assert lastPending != null;
                if (obj.getId() == lastPending.getId()) {
                    adapter.setItem(lastPending, i);
                }
            }
        }
    }


}
