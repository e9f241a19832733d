/*
 * Tracks page-based loading for a RecyclerView and drives the Paginate library's loading footer
 * and trigger. The list fragment calls requestRefresh before it fetches the first page. Paginate
 * calls onLoadMore near the end of the list, which records a load-more request and asks the
 * callback for page + 1. When data arrives, handleLoadMoreState receives an item count and,
 * depending on pendingAction, updates the page number, the last-page flag and whether the footer
 * stays enabled. A count below pageSize marks the last page.
 */
package com.telladex.xm.qmui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemCreator;
import com.telladex.xm.AppResources;

import java.util.Objects;

public class LoadMoreHelper implements Paginate.Callbacks {

    public interface LoadMoreCallback {

        void onLoadPage(int page);

        void finishRefresh();

        boolean isLoadMoreAllowed();

        void showNoData();

    }

    /**
     * pendingAction records which request the next handleLoadMoreState call answers; it returns to
     * none after every result.
     */
    private static final int PENDING_ACTION_NONE = 0;
    private static final int PENDING_ACTION_LOAD_MORE = 1;
    private static final int PENDING_ACTION_REFRESH = 2;

    private RecyclerView recyclerView;
    private LoadMoreAdapter adapter;
    private Paginate loadMoreWrapper;
    private LoadMoreCallback callback;
    private int pageSize = 15;
    /**
     * canLoadMore stays true from onLoadMore until that result is handled; Paginate reads it
     * through isLoading so it does not trigger again meanwhile.
     */
    private boolean canLoadMore = true;
    private PageStateController pageStateController;
    private boolean lastPageReached;
    /**
     * page is the last page loaded; a refresh resets it to 1, so the next load-more asks for page
     * 2.
     */
    private int page = 1;
    private int pendingAction = PENDING_ACTION_NONE;


    public LoadMoreHelper(RecyclerView recyclerView, PageStateController pageStateController, LoadMoreCallback callback, boolean loadMoreEnabled) {


        this.recyclerView = recyclerView;
        this.pageStateController = pageStateController;
        this.callback = callback;
        if (loadMoreEnabled) {
            adapter = new LoadMoreAdapter();
            // Loading triggers when the list is within 2 items of its end, and LoadMoreAdapter
            // builds the footer row. The footer starts disabled and is only enabled once a full
            // page arrives.
            loadMoreWrapper = Paginate.with(this.recyclerView, this).setLoadingTriggerThreshold(2).addLoadingListItem(true).setLoadingListItemCreator(adapter).build();
            loadMoreWrapper.setHasMoreDataToLoad(false);
        }

        this.pageStateController.setListener(new Listeners.Listener() {
        });

    }


    public void handleLoadMoreState(int itemCount) {

        // A result that arrives while no action is pending only resets pendingAction.
        if (pendingAction == PENDING_ACTION_REFRESH) {
            // The no-data state is shown only for an empty refresh result, and only when the
            // callback allows it.
            if (callback.isLoadMoreAllowed() && itemCount == 0) {
                callback.showNoData();
            }
            onLoadedPage(itemCount);
        } else if (pendingAction == PENDING_ACTION_LOAD_MORE) {
            onLoadPageSuccess(itemCount);
        }
        pendingAction = PENDING_ACTION_NONE;

    }


    private void onLoadedPage(int r) {
        callback.finishRefresh();
        // Example with pageSize 15: 0 items disables the footer and marks the last page; 8 items
        // hides the empty view and marks the last page; 15 items re-enables the footer.
        if (r == 0) {
            setLoadMoreEnabled(false);
            lastPageReached = true;
        } else if (r > 0) {
            pageStateController.resetAndHideEmpty();
            if (r < pageSize) {
                lastPageReached = true;
            } else {
                lastPageReached = false;
                setLoadMoreEnabled(true);
            }
        }
        // Clears the loading flag and restarts numbering after any refresh result.
        canLoadMore = false;
        page = 1;
    }

    private void onLoadPageSuccess(int r) {

        // A result only counts if onLoadMore issued a request. Example: page 1 with 15 items
        // returned moves to page 2 and keeps the footer; 4 items marks the last page.
        if (canLoadMore) {
            page += 1;
            canLoadMore = false;
            if (r < pageSize) {
                lastPageReached = true;
            } else {
                setLoadMoreEnabled(true);
            }
        }

    }

    public void onRefreshFailedButtonClicked(View view) {
    }

    public void requestRefresh() {
        pendingAction = PENDING_ACTION_REFRESH;
    }


    /**
     * Does nothing when load more was disabled at construction, since no Paginate wrapper exists
     * then.
     */
    public void setLoadMoreEnabled(boolean x) {
        if (loadMoreWrapper != null) {
            loadMoreWrapper.setHasMoreDataToLoad(x);
        }
    }


    @Override
    public final void onLoadMore() {
        // Load-more is skipped unless the adapter currently reports at least pageSize rows, so a
        // short list never asks for a next page; a missing adapter throws.
        if (Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() >= pageSize) {
            pendingAction = PENDING_ACTION_LOAD_MORE;
            // Any visible pull-to-refresh is ended before the next page is requested.
            callback.finishRefresh();
            canLoadMore = true;
            callback.onLoadPage(page + 1);
        }
    }

    @Override
    public synchronized boolean isLoading() {
        return canLoadMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return lastPageReached;
    }

    /**
     * Supplies Paginate with the footer loading row.
     */
    private class LoadMoreAdapter implements LoadingListItemCreator {
        private boolean enabled = false;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            return new BottomLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.rv_bottom_loading_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

            final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            // In a staggered grid the footer is set to full span, so it takes a whole row across
            // all columns.
            if (lm instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp
                        = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
                lp.setFullSpan(true);
            }
        }
    }


    static class BottomLoadingViewHolder extends RecyclerView.ViewHolder {

        public BottomLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
