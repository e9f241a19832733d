/*
 * Shows a list screen that sits as the bottom view of a QMUI continuous nested scroll layout and
 * opens a detail fragment for a tapped item. init builds a DaggerDynamicComponent that injects the
 * presenter, list action menu and comment input manager, and the presenter is released in
 * onDestroy. Load requests reuse the caller's filter map from the arguments with dc_type forced to
 * 0. The nested-scroll methods turn the layout's scroll requests into RecyclerView calls and save
 * or restore the first visible row and its pixel offset.
 */
package com.zenmerel.zx.dynamic.detail.inject;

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
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.dynamic.list.BaseDynamicFragment;

import java.util.HashMap;
import java.util.List;

public class DynamicFragment extends BaseDynamicFragment implements IQMUIContinuousNestedBottomView, ActionMenuHelper.ActionResultHandler, DynamicContract.View2 {
    /**
     * Puts args into a one-entry arguments bundle under the key args.
     */
    public static DynamicFragment newInstance(AdditionalArgs args){
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set by init through DynamicFragment_MembersInjector; these fields stay null until init runs.
     */
    DynamicPresenter presenter;

    Gson gson5;

    ActionMenuHelper<DynamicData> listAction;

    InputBottomSheetDialogManager inputManager;

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.cj, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's pending requests so their results no longer reach this
        // fragment; it needs init to have run, or presenter is null.
        presenter.release();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Kept in emptyView2 so the base class can reach it.
        emptyView2 = LayoutInflater.from(getContext()).inflate(R.layout.bk, null);
        return emptyView2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void init() {
        // getActivity() must be non-null. Calling init again replaces the presenter, list action and input manager.
        DaggerDynamicComponent.builder()
                .setApplicationComponent(((App)getActivity().getApplication()).getAppComponent())
                .setDynamicModule(new DynamicModule(this, CONDITIONS_PATH))
                .setFragmentModule(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public com.zenmerel.zx.dynamic.list.DynamicContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDetail(List<?> list) {

    }

    @Override
    public InputBottomSheetDialogManager getCommentInput() {
        return inputManager;
    }

    @Override
    public boolean isLoadMoreAllowed() {
        return false;
    }

    @Override
    public ActionMenuHelper initLoadMore() {
        return listAction;
    }

    @Override
    public void onItemClick2(View view, int position) {
        // Position is the adapter position; the item is cast to DynamicData, so any other item
        // type throws ClassCastException.
        DynamicData data = (DynamicData) adapter.getItem(position);
        // The request code encodes the row so onFragmentResult can find it again.
        startFragmentForResult(DDODFragment.newInstance(data.getUuid(), data.getId()), REQUEST_CODE_OFFSET + position);
    }

    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {
        // The caller's filters (creator, is_my_collection, tag) from the args; this put changes
        // that map itself, and every later load sees dc_type 0.
        HashMap<String, Object> map = additionalArgs.map;
        map.put("dc_type", 0);
        return map;
    }


    /**
     * Scratch array reused by consumeScroll; index 1 receives the vertical distance the nested
     * parent consumed.
     */
    private final int[] consumedOffset = new int[2];
    @Override
    public void consumeScroll(int offset) {
        // Integer.MIN_VALUE and Integer.MAX_VALUE are sentinel offsets meaning jump to the first
        // or the last row instead of scrolling by a distance.
        if (offset == Integer.MIN_VALUE) {
            getRecyclerView().scrollToPosition(0);
        } else if (offset == Integer.MAX_VALUE) {
            RecyclerView.Adapter rvAdapter =  createAdapter();
            if (rvAdapter != null) {
                getRecyclerView().scrollToPosition(rvAdapter.getItemCount() - 1);
            }
        } else {
            // Only a scroll started here offers its distance to the nested parent first
            boolean startEdge = true;
            // With no nested parent yet, a touch nested scroll is started so the parent can
            // consume part of the distance first; for example, an offset of 100 with the parent
            // consuming 30 leaves 70 for the list.
            if (!getRecyclerView().hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                getRecyclerView().startNestedScroll(
                        ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                // Reset before each dispatch so values from an earlier call are not subtracted
                // again.
                consumedOffset[0] = consumedOffset[1] = 0;
                getRecyclerView().dispatchNestedPreScroll(
                        0, offset, consumedOffset, null, ViewCompat.TYPE_TOUCH);
                offset -= consumedOffset[1];
            } else {
                startEdge = false;
            }
            getRecyclerView().scrollBy(0, offset);
            // Only the nested scroll started above is stopped; one that was already running is
            // left alone.
            if(startEdge){
                getRecyclerView().stopNestedScroll(ViewCompat.TYPE_TOUCH);
            }
        }
    }

    /**
     * Example: a range of 500 in an 800-pixel-high view returns 500, while a range of 1200 returns
     * -1, meaning the content is taller than the view; no adapter or no layout manager yields 0.
     */
    @Override
    public int getContentHeight() {
        if(createAdapter() == null){
            return 0;
        }
        if(createLayoutManager() == null){
            return  0;
        }
        int range = getRecyclerView().computeVerticalScrollRange();
        if(range > getRecyclerView().getHeight()){
            return -1;
        }
        return range;
    }

    /**
     * Set by the nested layout and used only to report the restored position in restoreScrollInfo.
     */
    private IQMUIContinuousNestedScrollCommon.OnScrollNotifier mOnScrollNotifier;
    @Override
    public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier notifier) {
        mOnScrollNotifier = notifier;
    }

    @Override
    public int getCurrentScroll() {
        return getRecyclerView().computeVerticalScrollOffset();
    }

    /**
     * Scrollable distance inside the list: a range of 1200 in an 800-pixel view gives 400, and a
     * shorter list clamps to 0.
     */
    @Override
    public int getScrollOffsetRange() {
        return Math.max(0, getRecyclerView().computeVerticalScrollRange() - getRecyclerView().getHeight());
    }

    @Override
    public void stopScroll() {
    }

    @Override
    public void smoothScrollYBy(int i, int i1) {
        // Registers a non-touch nested scroll before animating the list vertically by i pixels.
        getRecyclerView().startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        getRecyclerView().smoothScrollBy(0, i, null);
    }

    @Override
    public void saveScrollInfo(@NonNull Bundle bundle) {
        // Only a LinearLayoutManager is handled; with any other layout manager nothing is saved.
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int position = llm.findFirstVisibleItemPosition();
            View firstView = llm.findViewByPosition(position);
            int offset = 0;
            if (firstView != null) {
                // The offset is the first row's top edge, negative when the row is partly scrolled
                // off; for example, row 3 with top -40 is saved as 3 and -40.
                offset = firstView.getTop();
            }
            bundle.putInt("@qmui_scroll_info_bottom_rv_pos", position);
            bundle.putInt("@qmui_scroll_info_bottom_rv_offset", offset);
        }
    }

    @Override
    public void restoreScrollInfo(@NonNull Bundle savedInstanceState) {
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int position = savedInstanceState.getInt("@qmui_scroll_info_bottom_rv_pos", 0);
            int offset = savedInstanceState.getInt("@qmui_scroll_info_bottom_rv_offset", 0);
            // Missing keys restore position 0 with offset 0, the top of the list; the notifier, if
            // one was injected, is then told the new scroll and range.
            llm.scrollToPositionWithOffset(position, offset);
            if (mOnScrollNotifier != null) {
                mOnScrollNotifier.notify(getCurrentScroll(), getScrollOffsetRange());
            }
        }
    }
}
