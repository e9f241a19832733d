/*
 * Base for screens that page through a list of dynamics. Refresh and page loads hand
 * getRequestParams to the subclass's presenter, which calls back with setDynamics or addDynamics.
 * The adapter's like, comment, share, more and item taps each return early unless the auth checker
 * passes, and their results come back through onAction, which updates the row at the given
 * position. Results from a detail page opened with REQUEST_CODE_OFFSET plus a row index are copied
 * back onto that row in onFragmentResult.
 */
package com.zenmerel.zx.dynamic.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.Defaults;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.DynamicAdapter;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;

public abstract class BaseDynamicFragment extends LqContinuousNestedFragment {
    /**
     * Path passed to delete requests; AttentionFragment also uses it as its loading tag.
     */
    public static String CONDITIONS_PATH = "discovery/dynamic_conditions";
    // request code of an item's detail page is this offset plus the item's position
    public static int REQUEST_CODE_OFFSET=2000;
    /**
     * Starts as an empty map and is replaced by the "args" parcelable in handleArguments.
     */
    protected AdditionalArgs additionalArgs = new AdditionalArgs(new HashMap<>(), false);
    Gson gson;
    AuthChecker loginChecker;
    public DynamicAdapter adapter;
    public View emptyView2;

    public BaseDynamicFragment() {
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // getParcelable returns null when the key is absent, and that null replaces the default
        // empty args.
        additionalArgs = bundle.getParcelable("args");

    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter, its click listener and the divider are set up only on the first call; later
        // calls return the same adapter.
        if ( this.adapter == null) {
            this.adapter = new DynamicAdapter(this) {
                @Override
                protected void onLike(View view, DynamicData data, int position) {
                    if (!loginChecker.checkAuth(BaseDynamicFragment.this)) return;
                    // The message depends on the current flag: an item already liked means this
                    // request unlikes it.
                    getPresenter().getActionSender().likeComment(1, data.getId(), position, data.isIsLike() ? "取消点赞" : "点赞成功");
                }

                @Override
                protected void onComment(View view, DynamicData data, int position) {
                    if (!loginChecker.checkAuth(BaseDynamicFragment.this)) return;
                    initLoadMore().share(view, data, position);
                }

                @Override
                protected void onShare(View view, DynamicData data, int position) {
                    if (!loginChecker.checkAuth(BaseDynamicFragment.this)) return;
                    initLoadMore().show(view, data, Integer.valueOf(position));
                }

                @Override
                protected void onMore(View view, DynamicData data, int position) {
                    if (!loginChecker.checkAuth(BaseDynamicFragment.this)) return;
                    if (getCommentInput() != null) {
                        getCommentInput().show(1, data.getId(), null, "请输入评论...", position);
                    }

                }

                @Override
                protected void onCommentClick(View view, CommentData data, int commentIndex, HashMap<String, Object> map) {
                    if (!loginChecker.checkAuth(BaseDynamicFragment.this)) return;
                    // The row's position must be in map under "position" (the comment's index is
                    // under "cp"); a missing key throws on unboxing.
                    int rowPosition = (int) map.get("position");
                    getPresenter().getActionSender().likeComment(6, data.getId(), rowPosition, data.isIsLike() ? "取消点赞" : "点赞成功", null, map);
                }
            };
            this.adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Item taps also pass the auth check before the subclass's onItemClick2 runs.
                    if (!loginChecker.checkAuth(BaseDynamicFragment.this)) return;
                    BaseDynamicFragment.this.onItemClick2(view, position);
                }
            });
            addDivider(R.color.hv, 20);
        }

        return this.adapter;
    }

    public abstract void onItemClick2(View view, int position);

    @Override
    @NonNull
    public View createTopAreaView() {
        if (emptyView2 == null) {
            // Inflated once and cached; later calls return the same view.
            emptyView2 = LayoutInflater.from(getContext()).inflate(R.layout.bk, null);
        }

        return emptyView2;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Parameters are rebuilt from getRequestParams on every refresh and page load.
        this.getPresenter().refresh(this.getRequestParams());
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        this.getPresenter().load(page, this.getRequestParams());
    }

    /**
     * Replaces the whole list and scrolls to the top; DynamicPresenter uses it for page 1.
     */
    public void setDynamics(List<DynamicData> dynamicDataList) {
        this.hideEmptyView();
        this.onItemsLoaded(dynamicDataList.size());
        this.adapter.setItems(dynamicDataList);
        this.scrollToTop();
    }

    /**
     * Appends a later page without scrolling.
     */
    public void addDynamics(List<DynamicData> dynamicDataList) {
        this.hideEmptyView();
        this.onItemsLoaded(dynamicDataList.size());
        this.adapter.addItems(dynamicDataList);
    }

    /**
     * No comment input by default; onMore skips showing one when this returns null.
     */
    public InputBottomSheetDialogManager getCommentInput() {
        return null;
    }

    @NonNull
    public abstract DynamicContract.Presenter getPresenter();

    /**
     * Position -1 means the header dynamic, which only subclasses handle, so the base ignores it.
     */
    public void onAction(int type, int subType, int position, HashMap<String, Object> map) {
        this.dismissTipDialog();
        if (position == -1) {
            return;
        }
        DynamicData data = (DynamicData) this.adapter.getItem(position);
        switch (type) {
            case 0:
                switch (subType) {
                    case 1:
                        // Example: likeCount 7 and not liked becomes 8 and liked; a second toggle
                        // goes back to 7 and not liked.
                        data.setLikeCount(data.getLikeCount() + (!data.isIsLike() ? 1 : -1));
                        data.setIsLike(!data.isIsLike());
                        break;
                    case 6:
                        // The comment index comes from map under "cp"; a missing key throws a
                        // NullPointerException on unboxing.
                        int i = (int) map.get("cp");
                        CommentData commentData = data.getCommentSet().get(i);
                        commentData.setLikeCount(commentData.getLikeCount() + (!commentData.isIsLike() ? 1 : -1));
                        commentData.setIsLike(!commentData.isIsLike());
                        // The comment is removed and put back at the same index, so the list keeps
                        // its order.
                        data.getCommentSet().remove(i);
                        data.getCommentSet().add(i, commentData);
                        break;
                }
                // setItem rebinds the row so the new count and flag show.
                this.adapter.setItem(data, position);
                break;
            case 1:
                data.setCommentCount(data.getCommentCount() + 1);
                // Bumps the count and trims the comment set to at most Defaults.DEFAULT_VALUE
                // entries; the result is a subList view backed by the old list.
                int length = Math.min(data.getCommentSet().size(), Defaults.DEFAULT_VALUE);
                data.setCommentSet(data.getCommentSet().subList(0, length));
                this.adapter.setItem(data, position);
                break;
            case 2:
                data.setSc(data.getSc() + 1);
                this.adapter.setItem(data, position);
                break;
            case 5:
                // Only the flag changes; the row is not rebound here.
                data.setIsCollection(!data.isIsCollection());
                break;
            case 6:
                // A full refresh reloads page 1 through the presenter.
                this.onRefresh();
                break;
        }
    }

    public void report(int id) {
        this.getPresenter().getActionSender().report(1, id);
    }

    public void collect(int id, int position, String text) {
        this.getPresenter().getActionSender().collect(1, id, position, text);
    }

    public void share(String comment, int id) {
        this.getPresenter().getActionSender().share(comment, id);
    }

    public void delete(String comment, int id) {
        this.getPresenter().getActionSender().delete(CONDITIONS_PATH, comment, id, null);
    }

    public AuthChecker getLoginChecker() {
        return this.loginChecker;
    }

    @NonNull
    protected abstract HashMap<String, Object> getRequestParams();

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results that finish with NO_RESULT_CODE are applied.
        if(resultCode==NO_RESULT_CODE){
            // Example: request code 2003 gives row 3; a code below the offset or past the last row
            // fails the range check and is skipped.
            int postion=requestCode-REQUEST_CODE_OFFSET;
            if(postion>=0&&postion<adapter.getItemCount()){
                DynamicData dynamicData= (DynamicData) adapter.getItem(postion);
                // The row is rebound even when no DynamicData came back, keeping its current
                // state.
                if (data != null && data.getParcelableExtra(RESULT_DATA_KEY) != null) {
                    DynamicData data1= (DynamicData) data.getParcelableExtra(RESULT_DATA_KEY);
                    dynamicData.updateStatus(data1);
                }
                adapter.setItem(dynamicData,postion);
            }

        }

    }

    public LqBaseFragment asFragment() {
        return this;
    }

    /**
     * Supplies the ActionMenuHelper the adapter uses for its share and menu popups.
     */
    public abstract ActionMenuHelper initLoadMore();
}
