/*
 * Shows a paged list of activities, optionally limited to one club, as the bottom part of a QMUI
 * continuous nested scroll layout. init builds DaggerActivityComponent with this fragment as the
 * list view, and the component fills presenter and gson. handleArguments reads the club id;
 * onRefresh and onLoadPage ask the presenter for a page filtered by that id, and the presenter
 * calls back onActivityListLoaded to add the items to the adapter. The remaining methods answer
 * the nested-scroll host's questions about scroll position, range and height from the
 * RecyclerView, and save or restore the first visible item and its offset.
 */
package com.zenmerel.zx.user.club.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.LqActivityData;
import com.zenmerel.zx.home.Index.IndexAdapter;
import com.zenmerel.zx.home.Index.detail.IndexDetailFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ClubActivityFragment extends LqContinuousNestedFragment implements IQMUIContinuousNestedBottomView, ActivityListContract.ActivityListView {
    /**
     * Set during init through the component; onStart and every page load call it, so it must be
     * injected before either runs.
     */
    ActivityListPresenter presenter;
    Gson gson;

    /**
     * Created on the first createAdapter call and reused afterwards, so every caller gets the same
     * instance and loaded pages collect in it.
     */
    private IndexAdapter adapter;
    /**
     * Reused buffer for dispatchNestedPreScroll; index 1 receives the vertical distance the
     * nested-scroll parent consumed.
     */
    private final int[] scrollConsumed = new int[2];
    /**
     * The club whose activities are listed; null lists every activity.
     */
    private Object clubId;


    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        this.getRefreshLayout().setEnabled(false);
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.cj, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        setTitle3("活动");
    }

    @Override
    public void init() {
        // The holder wraps this fragment, so the presenter created inside the component gets this
        // fragment as its view; inject then writes presenter and gson.
        DaggerActivityComponent
            .builder()
            .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
            .setListHolder(new ActivityListViewHolder(this))
            .build()
            .inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Hides any empty view whenever the loading indicator is shown, so the two never appear
        // together.
        hideEmptyView();
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // The club page hands over its own args, whose "user_id" is the club.
        clubId = ((AdditionalArgs) arguments.getParcelable("args")).map.get("user_id");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The first page is loaded here; later pages arrive through onLoadPage.
        presenter.loadPage(1, clubQuery());
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        // A new map is built for each request, so pages never share one query object.
        HashMap<String, Object> query = clubQuery();
        presenter.loadPage(page, query);
    }

    /**
     * Builds the API filter. With clubId 42 the map is {host=42}; with a null clubId it is empty
     * and no host filter is sent.
     */
    private HashMap<String, Object> clubQuery() {
        HashMap<String, Object> query = new HashMap<>();
        if (clubId != null) {
            query.put("host", clubId);
        }
        return query;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Lazy creation keeps one adapter, and with it one click listener, for the fragment's
        // lifetime.
        if (adapter == null) {
            adapter = new IndexAdapter(this);
            adapter.setOnItemClickListener((view, position) -> {
                LqBaseFragment fragment = new IndexDetailFragment();
                Bundle args = new Bundle();
                // Opens the detail screen for the tapped item and passes its uuid under the "uuid"
                // argument.
                args.putString("uuid", adapter.getItem(position).getUuid());
                fragment.setArguments(args);
                startFragment(fragment);
            });
        }
        return adapter;
    }

    @Override
    public void onActivityListLoaded(List<LqActivityData> data) {
        // The page's item count is reported before the items are handed to the adapter; an empty
        // page reports 0.
        onItemsLoaded(data.size());
        adapter.addItems(data);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // The top area is an empty layout; requireNonNull throws if the fragment has no context,
        // for example when it is not attached.
        return new QMUIContinuousNestedTopLinearLayout(Objects.requireNonNull(getContext()));
    }

    @Override
    public void consumeScroll(int i) {
        // MIN_VALUE / MAX_VALUE jump to the first / last item
        boolean needStopAfterScroll = false;
        if (i == Integer.MIN_VALUE) {
            getRecyclerView().scrollToPosition(0);
        } else if (i == Integer.MAX_VALUE) {
            // createAdapter returns the cached adapter here, so this reads the current item count,
            // and the last index is count - 1.
            RecyclerView.Adapter adapter = createAdapter();
            if (adapter != null) {
                getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            // When no touch nested scroll is active, one is started so the parent can take part of
            // the distance first, and i is cut by what the parent consumed. For example, with i =
            // 100 and 30 consumed, the list scrolls by 70.
            if (!getRecyclerView().hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                getRecyclerView().startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                needStopAfterScroll = true;
                scrollConsumed[0] = 0;
                scrollConsumed[1] = 0;
                getRecyclerView().dispatchNestedPreScroll(0, i, scrollConsumed, null, ViewCompat.TYPE_TOUCH);
                i -= scrollConsumed[1];
            }
            getRecyclerView().scrollBy(0, i);
            // The nested scroll is stopped only if this call started it, so a scroll already in
            // progress is left running.
            if (needStopAfterScroll) {
                getRecyclerView().stopNestedScroll(ViewCompat.TYPE_TOUCH);
            }
        }
    }

    @Override
    public int getContentHeight() {
        // Returns 0 with no adapter or layout manager, -1 when the content is taller than the
        // RecyclerView, and otherwise the content height. For example, a range of 800 in a
        // 1200-high view returns 800, and a range of 1500 returns -1.
        if (createAdapter() == null) {
            return 0;
        }
        if (createLayoutManager() == null) {
            return 0;
        }
        int h = getRecyclerView().computeVerticalScrollRange();
        if (h > getRecyclerView().getHeight()) {
            return -1;
        }
        return h;
    }

    @Override
    public void stopScroll() {

    }

    /**
     * Set by the nested-scroll host through injectScrollNotifier; restoreScrollInfo uses it to
     * report the restored position and does nothing with it while it is null.
     */
    private IQMUIContinuousNestedScrollCommon.OnScrollNotifier scrollNotifier;

    @Override
    public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier onScrollNotifier) {
        this.scrollNotifier = onScrollNotifier;
    }

    @Override
    public int getCurrentScroll() {
        return getRecyclerView().computeVerticalScrollOffset();
    }

    @Override
    public int getScrollOffsetRange() {
        // The largest scroll offset, clamped at 0: a range of 1500 in a 1200-high view gives 300,
        // and content shorter than the view gives 0.
        return Math.max(0, getRecyclerView().computeVerticalScrollRange() - getRecyclerView().getHeight());
    }

    @Override
    public void smoothScrollYBy(int i, int duration) {
        getRecyclerView().startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        getRecyclerView().smoothScrollBy(0, i, null);
    }

    @Override
    public void saveScrollInfo(@NonNull Bundle args) {
        // Only a LinearLayoutManager is handled; with any other layout manager nothing is saved.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            View itemView = llm.findViewByPosition(firstVisibleItemPosition);
            // If the first visible position has no laid-out view, an offset of 0 is saved.
            int viewTop = itemView == null ? 0 : itemView.getTop();
            // These keys must match the ones restoreScrollInfo reads.
            args.putInt("@qmui_scroll_info_bottom_rv_pos", firstVisibleItemPosition);
            args.putInt("@qmui_scroll_info_bottom_rv_offset", viewTop);
        }
    }

    @Override
    public void restoreScrollInfo(@NonNull Bundle args) {
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = args.getInt("@qmui_scroll_info_bottom_rv_pos", 0);
            int offset = args.getInt("@qmui_scroll_info_bottom_rv_offset", 0);
            // Puts the saved item at its saved top offset; a bundle without these keys restores to
            // position 0 with offset 0.
            llm.scrollToPositionWithOffset(firstVisibleItemPosition, offset);
            if (scrollNotifier != null) {
                // Reports the new offset and range so the host can bring its own scroll state in
                // line with the list.
                scrollNotifier.notify(getCurrentScroll(), getScrollOffsetRange());
            }
        }
    }


}
