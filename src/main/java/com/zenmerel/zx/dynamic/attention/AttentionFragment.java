/*
 * Shows one featured dynamic above a list of dynamics and handles like, comment, share and more
 * actions for both. init() builds the AttentionComponent, which fills the presenter, action menu
 * helper, Gson and comment input, and later callbacks read these fields without null checks.
 * showDetail stores the first returned item as the header dynamic and binds it to a
 * CommentActionBar. Every header action is sent with position -1, so its result returns to
 * onAction's header branch, while list rows go to the base class.
 */
package com.zenmerel.zx.dynamic.attention;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.dynamic.list.BaseDynamicFragment;
import com.zenmerel.zx.dynamic.list.DynamicContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttentionFragment extends BaseDynamicFragment implements ActionMenuHelper.ActionResultHandler, AttentionContract.AttentionView {
    AttentionPresenter presenter;
    ActionMenuHelper<DynamicData> actionDisplay;
    Gson gson2;
    InputBottomSheetDialogManager inputDialog;
    /**
     * Created lazily by the first non-empty showDetail and reused afterwards.
     */
    private CommentActionBar actionBar;
    /**
     * Header dynamic; onAction changes its counts and its like and collection flags in place.
     */
    private DynamicData dynamic;


    public AttentionFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's request subscriptions so their responses are no longer handled
        // once the fragment is destroyed.
        presenter.release();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setWithoutTopBar(true);
    }

    @Override
    public void init() {
        // The module receives this fragment as its view and CONDITIONS_PATH as the loading tag
        // that every CommentAction it creates uses.
        AttentionComponentImpl.builder().setParentComponent(((App) this.getActivity().getApplication()).getAppComponent()).setAttentionModule(new AttentionModule(this, BaseDynamicFragment.CONDITIONS_PATH)).setFragmentModule(new FragmentHolder(this)).build().inject(this);
    }

    @Override
    @NonNull
    public DynamicContract.Presenter getPresenter() {
        return this.presenter;
    }

    @Override
    @Nullable
    public View createContentView() {
        // No view is built in code; the content comes from getContentLayoutId.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.cd;
    }

    @Override
    public ActionMenuHelper initLoadMore() {
        return this.actionDisplay;
    }

    @Override
    public void onItemClick2(View view, int position) {
        DynamicData data = (DynamicData) AttentionFragment.this.adapter.getItem(position);
        // The request code is REQUEST_CODE_OFFSET plus the row, e.g. row 3 gives 2003, which
        // onFragmentResult turns back into row 3 to refresh that item.
        startFragmentForResult( DDODFragment.newInstance(data.getUuid(),data.getId()), REQUEST_CODE_OFFSET+position);
    }

    @Override
    @NonNull
    public View createTopAreaView() {
        // Returns null instead of the base class's inflated top area, so emptyView2 is not filled
        // here.
        return null;
    }

    @Override
    @NonNull
    protected HashMap<String, Object> getRequestParams() {
        // The shared additionalArgs map is returned, not a copy, so these two entries stay in it
        // and are overwritten with the same values on each call.
        HashMap<String, Object> params = this.additionalArgs.map;
        params.put("ma", true);
        params.put("dc_type", 0);
        return params;
    }

    @Override
    public InputBottomSheetDialogManager getCommentInput() {
        return this.inputDialog;
    }

    @Override
    public void showDetail(List<?> obj) {
        // An empty list leaves the previous header dynamic and its bar unchanged.
        if (obj.size() > 0) {
            this.dynamic = (DynamicData) obj.get(0);
            if (this.actionBar == null) {
                // The callbacks read AttentionFragment.this.dynamic at click time, so they act on
                // whatever dynamic the latest showDetail stored.
                this.actionBar = new CommentActionBar(this, this.emptyView2) {
                    @Override
                    protected void onLikeClicked(View v) {
                        AttentionFragment.this.presenter.action.likeComment(1, AttentionFragment.this.dynamic.getId(), -1);
                    }

                    @Override
                    protected void onReplyClicked(View v) {
                        AttentionFragment.this.inputDialog.show(1, AttentionFragment.this.dynamic.getId(), null, "请输入评论...", -1);
                    }

                    @Override
                    protected void onShareClicked(View v) {
                        AttentionFragment.this.actionDisplay.share(v, AttentionFragment.this.dynamic, -1);
                    }

                    @Override
                    protected void onMoreClicked(View v) {
                        AttentionFragment.this.actionDisplay.show(v, AttentionFragment.this.dynamic, -1);
                    }

                    @Override
                    public void onCommentClicked(View v, CommentData data, int position) {
                        // Like type 6 targets a comment; its index in the comment set travels
                        // under "cp" so onAction can find it again, and the message is chosen by
                        // whether the comment is liked now.
                        AttentionFragment.this.presenter.action.likeComment(6, data.getId(), -1, data.isIsLike() ? "取消点赞" : "点赞成功", "点赞中...", new HashMap<String, Object>() {
                            {
                                this.put("cp", position);
                            }
                        });
                    }
                };
            }

            // Counts are refreshed on every call, even when the bar already existed.
            this.actionBar.setCounts(this.dynamic.isLike(), this.dynamic.getLikeCount(), this.dynamic.getCommentCount(), this.dynamic.getSc());
            this.actionBar.bindComments(this.dynamic.getCommentSet());
            ((TextView) this.getRootView().findViewById(R.id.q6)).setText(this.dynamic.getContent());
        }

    }

    @Override
    public void onAction(int func, int subType, int position, HashMap<String, Object> map) {
        this.dismissTipDialog();
        // position -1 marks actions on the dynamic shown in the header
        if (position == -1) {
            switch (func) {
                case 0:
                    // subType is the like type: 1 the dynamic, 6 one of its comments
                    switch (subType) {
                        case 1:
                            // The counter moves before the flag flips, so the current flag decides
                            // the direction.
                            if (this.dynamic.isIsLike()) {
                                this.actionBar.decrementCount(func);
                            } else {
                                this.actionBar.incrementCount(func);
                            }

                            this.dynamic.setIsLike(!this.dynamic.isIsLike());
                            break;
                        case 6:
                            // Example: a comment with likeCount 4 and not liked becomes 5 and
                            // liked, and the list is rebound to show it.
                            CommentData data = this.dynamic.getCommentSet().get((Integer) map.get("cp"));
                            data.setLikeCount(data.isIsLike() ? data.getLikeCount() - 1 : data.getLikeCount() + 1);
                            data.setIsLike(!data.isIsLike());
                            this.actionBar.bindComments(this.dynamic.getCommentSet());
                            break;
                    }
                    break;
                case 1:
                    this.actionBar.incrementCount(func);
                    // The new comment is built from the map's id, content and c_name entries; a
                    // missing key throws a NullPointerException.
                    CommentData data = new CommentData((int) map.get("id"), map.get("content").toString(), map.get("c_name").toString());
                    if (this.dynamic.getCommentSet() == null) {
                        this.dynamic.setCommentSet(new ArrayList<CommentData>());
                    }

                    // Inserted at index 0 so the newest comment shows first.
                    this.dynamic.getCommentSet().add(0, data);
                    this.actionBar.bindComments(this.dynamic.getCommentSet());
                    break;
                case 2:
                    this.actionBar.incrementCount(func);
                    break;
                case 5:
                    // Only the flag flips; no counter on the bar changes.
                    this.dynamic.setIsCollection(!this.dynamic.isIsCollection());
                    break;
            }
        } else {
            super.onAction(func, subType, position, map);
        }

    }

    @Override
    public void report(int id) {
        this.presenter.action.report(1, id);
    }

    @Override
    public void collect(int id, int position, String msg) {
        this.presenter.action.collect(1, id, position, msg);
    }

    @Override
    public void share(String msg, int id) {
        this.presenter.action.share(msg, id);
    }

    @Override
    public void delete(String msg, int id) {
        // Unlike the base delete, the path argument here is an empty string rather than
        // CONDITIONS_PATH.
        this.presenter.action.delete("", msg, id, null);
    }
}
