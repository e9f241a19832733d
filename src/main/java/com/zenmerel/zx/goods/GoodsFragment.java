/*
 * Shows a paged list of goods inside a nested-scroll fragment and writes the results of row
 * actions back into that list. init builds a component from the app component and a GoodsModule
 * bound to this fragment and the "former-territory/goods" path; that component injects the
 * presenter and the helper fields. Refresh and paging calls go to the presenter, which calls
 * showGoods for page 1 and showComments for each later page. Adapter callbacks first pass the
 * login check, then hand work to the presenter's actionHelper, the input dialog or the action
 * menu, and onAction applies the reported outcome to the item. Tapping a row opens the detail
 * screen and records its position, so onFragmentResult can replace that row when the detail
 * returns an item.
 */
package com.zenmerel.zx.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.Defaults;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.GoodsData;
import com.zenmerel.zx.goods.detail.FTDetailFragment;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqContinuousNestedFragment;

import java.util.HashMap;
import java.util.List;

public class GoodsFragment extends LqContinuousNestedFragment implements
        ActionMenuHelper.ActionResultHandler,
        GoodsContract.GoodsView {

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.start();
    }

    /**
     * Stopping the presenter clears its subscriptions, so list requests still in flight are
     * disposed and do not deliver results to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.stop();
    }

    /**
     * Holds -1 until a row is tapped, then the tapped row's index. onFragmentResult uses it to
     * find which row to replace.
     */
    private int selectedPosition = -1;

    @Override
    public @NonNull
    View createTopAreaView() {
        return new QMUIContinuousNestedTopLinearLayout(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setWithoutTopBar(true);
    }

    /**
     * Default used when no arguments were set: its empty map is sent as the query parameters for
     * refresh and paging.
     */
    private AdditionalArgs args = new AdditionalArgs(new HashMap<>(), true);

    /**
     * The args are stored under the key "args", which is the key handleArguments reads back.
     */
    public static GoodsFragment newInstance(AdditionalArgs args) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle args) {
        super.handleArguments(args);
        this.args = args.getParcelable("args");
    }

    GoodsPresenter presenter;

    @Override
    public void init() {
        GoodsComponentImpl.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new GoodsModule(this, "former-territory/goods"))
                .dialogModule(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh is a load of page 1 with the same parameter map, so it replaces the list
        // rather than appending to it.
        this.presenter.refresh(this.args.map);
    }

    @Override
    public void onLoadPage(int page) {
        super.onLoadPage(page);
        this.presenter.loadGoods(page, this.args.map);
    }

    /**
     * Page 1 result: the adapter's items are replaced by d.
     */
    @Override
    public void showGoods(List<GoodsData> d) {
        this.onItemsLoaded(d.size());
        this.adapter.setItems(d);
    }

    /**
     * Result for any page after the first: d is appended to the existing items.
     */
    @Override
    public void showComments(List<GoodsData> d) {
        this.onItemsLoaded(d.size());
        this.adapter.addItems(d);
    }

    /**
     * type selects which action finished and pos is the adapter row. Every branch except 5 and 6
     * writes the changed item back with setItem so the row redraws. Case 5 and the tail of case 2
     * flip the collection flag only on the item object.
     */
    @Override
    public void onAction(int type, int sub_type, int pos, HashMap<String, Object> ext_info) {
        this.dismissTipDialog();
        GoodsData data = this.adapter.getItem(pos);
        switch (type) {
            case 0:
                switch (sub_type) {
                    case 2:
                        // The flag is flipped before the count is adjusted, so the count follows
                        // the new state. Example: unliked with 4 likes becomes liked with 5 likes;
                        // liked with 5 becomes unliked with 4.
                        data.setIsLike(!data.isLike());
                        data.setLikeCount(data.getLikeCount() + (data.isLike() ? 1 : -1));
                        break;
                    case 6:
                        // "cp" is the comment's index inside this row's comment set. Removing and
                        // re-inserting at p keeps the updated comment in the same slot.
                        int p = (int) ext_info.get("cp");
                        CommentData commentData = data.getCommentSet().get(p);
                        commentData.setIsLike(!commentData.isIsLike());
                        commentData.setLikeCount(commentData.getLikeCount() + (commentData.isIsLike() ? 1 : -1));
                        data.getCommentSet().remove(p);
                        data.getCommentSet().add(p, commentData);
                        break;
                }
                this.adapter.setItem(data, pos);
                break;
            case 1:
                data.setCommentCount(data.getCommentCount() + 1);
                // A new comment raises the count by one, and the row's comment list is cut to at
                // most Defaults.DEFAULT_VALUE entries. A shorter list is kept whole because of the
                // Math.min.
                data.setCommentSet(data.getCommentSet().subList(0, Math.min(data.getCommentSet().size(), Defaults.DEFAULT_VALUE)));
                this.adapter.setItem(data, pos);
                break;
            case 2:
                data.setSc(data.getSc() + 1);
                this.adapter.setItem(data, pos);
                // falls through: collecting also toggles the collection flag
            case 5:
                data.setIsCollection(!data.isIsCollection());
                break;
            case 6:
                // Reloads page 1, so every row is fetched again.
                this.onRefresh();
                break;
        }

    }

    /**
     * The adapter and its divider are created only on the first call. Later calls return the same
     * adapter.
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
        if (this.adapter == null) {
            this.adapter = new GoodsAdapter(this) {
                @Override
                protected void onLikeAction(View v, GoodsData data, int position) {
                    if (!loginChecker.checkAuth(GoodsFragment.this)) return;
                    // The toast text is picked from the like state before the change: the "like
                    // removed" text if the item is already liked, otherwise the "like succeeded"
                    // text.
                    presenter.actionHelper.likeComment(
                            2,
                            data.getId(),
                            position, data.isLike() ? "取消点赞" : "点赞成功");
                }

                @Override
                protected void onReplyAction(View v, GoodsData data, int position) {
                    if (!loginChecker.checkAuth(GoodsFragment.this)) return;
                    // Opens the comment input for this goods id and passes the row position along
                    // with it.
                    inputDialogManager.show(2, data.getId(),
                            null, "请输入评论...", position);
                }

                @Override
                protected void onCommentAction(View v, CommentData data, int commentPosition, HashMap<String, Object> extrasInfo) {
                    if (!loginChecker.checkAuth(GoodsFragment.this)) return;
                    // The goods row comes from the "position" extra; the comment's index inside
                    // it travels as "cp".
                    int rowPosition = (int) extrasInfo.get("position");
                    presenter.actionHelper.likeComment(
                            6, data.getId(), rowPosition,
                            data.isIsLike() ? "取消点赞" : "点赞成功", null, extrasInfo);
                }

                @Override
                protected void onShareAction(View v, GoodsData data, int position) {
                    if (!loginChecker.checkAuth(GoodsFragment.this)) return;
                    actionHandler.share(v, data, position);
                }

                @Override
                protected void onPrimaryAction(View v, GoodsData data, int position) {
                    if (!loginChecker.checkAuth(GoodsFragment.this)) return;
                    actionHandler.show(v, data, position);
                }
            };

            this.adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (!loginChecker.checkAuth(GoodsFragment.this)) {
                        return;
                    }
                    // The position is recorded before the detail fragment starts, and 111 is the
                    // request code of that result.
                    selectedPosition = position;
                    GoodsData data = adapter.getItem(position);
                    startFragmentForResult(FTDetailFragment.newInstance(data.getUuid(), data.getId()), 111);
                }
            });
            this.addDivider(R.color.hv, 20);
        }
        return this.adapter;
    }

    @Override
    public void report(int pk) {
        this.presenter.actionHelper.report(2, pk);
    }

    @Override
    public void collect(int action, int pk, String tag) {
        this.presenter.actionHelper.collect(2, action, pk, tag);
    }

    @Override
    public void share(String s, int action) {
        this.presenter.actionHelper.share(s, action);
    }

    @Override
    public void delete(String tag, int pk) {
        // Deletes through the same path string that init gives to GoodsModule.
        this.presenter.actionHelper.delete("former-territory/goods", tag, pk, null);
    }

    private GoodsAdapter adapter;

    ActionMenuHelper<GoodsData> actionHandler;

    Gson gson;

    AuthChecker loginChecker;

    InputBottomSheetDialogManager inputDialogManager;

    public AuthChecker getLoginChecker() {
        return loginChecker;
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // The result extras carry a GoodsData under "data"; it is null when the detail closed
        // before its item loaded, and the row then stays as it is.
        GoodsData d = data.getExtras().getParcelable("data");
        // The row is replaced only when a row was tapped and an item came back. The returned item
        // takes the list row's current comment set, so the comments shown under the row stay the
        // same.
        if (this.selectedPosition != -1 && d != null) {
            d.setCommentSet(adapter.getItem(this.selectedPosition).getCommentSet());
            adapter.setItem(d, this.selectedPosition);
        }
    }
}
