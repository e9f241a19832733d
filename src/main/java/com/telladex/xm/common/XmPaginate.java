/*
 * Bridges the Paginate library's callbacks to a page loader. When more items are requested,
 * onLoadMore checks that the adapter holds more than threshold items, marks loading, and asks
 * PaginateCallback to show its loading state and then load page currentPage + 1. hasLoadedAllItems
 * and isLoading report endReached and loading back to the library.
 */
package com.telladex.xm.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.paginate.Paginate;

import com.telladex.xm.R2;

public class XmPaginate implements Paginate.Callbacks {
    /**
     * 加载具体的逻辑
     */
    public interface PaginateCallback {
        /**
         * 加载数据
         *
         * @param nextPage 下一页的页码
         */
        void loadPage(int nextPage);

        /**
         * 切换到加载中的状态
         */
        void onLoadMore();
    }

    private RecyclerView recyclerView;
    private PaginateCallback callback;
    /**
     * Set only in onLoadMore, to 1 when a load starts.
     */
    private int loadingStage;    // 加载状态，1表示加载中

    private int threshold = 0;
    private int currentPage = 0;

    private boolean endReached = false; // 下拉更多是否结束了
    private boolean loading; // 表示当前是否正在加载

    public XmPaginate(RecyclerView recyclerView, PaginateCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    // 条目数超过阈值时加载下一页
    @Override
    public final void onLoadMore() {
        // The RecyclerView must have an adapter before this runs. With threshold 0 any non-empty
        // list loads the next page, and an empty list never does.
        if (this.recyclerView.getAdapter().getItemCount() > this.threshold) {
            loadingStage = 1;
            // The loading state is shown before loadPage runs, and loading is already true if
            // loadPage asks isLoading.
            callback.onLoadMore();
            loading = true;
            // The page after currentPage is requested; for example, page 1 when currentPage is 0.
            callback.loadPage(currentPage + 1);
        }
    }

    @Override
    public boolean hasLoadedAllItems() {
        return endReached;
    }

    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    /**
     * Holder for the loading and error footer row; ButterKnife.bind fills both hint layouts from
     * itemView when it is constructed.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R2.id.ll_rv_loading_hit)
        LinearLayout llRvLoadingHit;// 加载中的提示
        @BindView(R2.id.ll_rv_loading_error_hint)
        LinearLayout llRvLoadingErrorHint; // 加载失败的提示

        protected VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
