/*
 * Detail screen for one lost-and-found item and its comments, built on CommentFragment2. The item
 * arrives through showLikers as the first list element, where it is stored in data. That call also
 * creates the action bar once and binds the header, the avatar click and the counts. Like, reply,
 * share and more go through the presenter's action object, the dialog manager and the menu helper.
 * Their outcomes come back in onAction, which updates data and the bar when position is -1 and
 * hands any other position to the base class. Leaving the screen returns data as the fragment
 * result.
 */
package com.zenmerel.zx.lostandfound.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.ImageGridBinder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentFragment2;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LostAndFoundData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.user.club.ClubFragment;

import java.util.HashMap;
import java.util.List;

public class LFDetailFragment extends CommentFragment2 implements LFDetailContract.LFDetailView {

    LFDetailPresenter presenter;
    ActionMenuHelper<LostAndFoundData> actionHandler;
    Gson gson;
    InputBottomSheetDialogManager dialogManager;

    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;

    private Integer queryId;
    private String uuid;

    /**
     * Both values go into the arguments so handleArguments can read them back. queryId is later
     * sent as type_id in comment requests, and uuid is what getInputText returns.
     */
    public static LFDetailFragment newInstance(String uuid, int queryId) {
        LFDetailFragment fragment = new LFDetailFragment();
        Bundle bundle = new Bundle(1);
        bundle.putInt("queryId", queryId);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls onRefresh each time the fragment starts, not only on first creation.
        onRefresh();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Kept in contentView because CommentActionBar, ListItemBinder and ImageGridBinder all
        // take it as their root in showLikers.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.c9, null);
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // getInt returns 0 when the key is absent, so a fragment not made through newInstance
        // would send type_id 0.
        queryId = getArguments().getInt("queryId");
        uuid = getArguments().getString("uuid");
    }

    @NonNull
    @Override
    public CommentContract.Presenter getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {
        // A fixed comment_type of 3 plus this item's id; for example, queryId 42 sends
        // comment_type=3 and type_id=42.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("comment_type", 3);
        params.put("type_id", queryId);
        return params;
    }

    /**
     * The report and the collection sent from the menu are of lost-and-found items (type 3), as the
     * comments are.
     */
    @Override
    public int getLikeType() {
        return 3;
    }

    @Override
    public int getCommentType() {
        return 3;
    }

    @Override
    public void init() {
        // The module gets the same found/founds path that delete uses, and the FragmentHolder lets
        // the menu helper and the dialog manager act on this fragment.
        DaggerLFDetailFragmentComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new LFDetailModule(this, "found/founds"))
                .setFragmentArgs(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("详情");
    }

    /**
     * Null until showLikers receives a non-empty list; the bar's handlers, the avatar click,
     * onAction and popBackStack all read it.
     */
    private LostAndFoundData data;
    /**
     * Created on the first non-empty showLikers call and reused afterwards. Its handlers read the
     * data field when clicked, so they act on the latest item.
     */
    private CommentActionBar statsUpdater;

    @SuppressLint("SetTextI18n")
    @Override
    public void showLikers(List<?> likers) {
        // An empty list leaves data, the bar and the header untouched.
        if (likers.size() > 0) {
            data = (LostAndFoundData) likers.get(0);
            if (statsUpdater == null) {
                statsUpdater = new CommentActionBar(this, contentView) {
                    @Override
                    protected void onLikeClicked(View v) {
                        // The message is chosen from the state before the request, so an item that
                        // is already liked gets the first message.
                        presenter.action.likeComment(3, data.getId(), -1,
                                data.isIsLike() ? "取消点赞" : "点赞成功");
                    }

                    @Override
                    protected void onReplyClicked(View v) {
                        dialogManager.show(3, data.getId(),
                                null, "请输入评论...", -1);
                    }

                    @Override
                    protected void onShareClicked(View v) {
                        actionHandler.share(v, data, -1);
                    }

                    @Override
                    protected void onMoreClicked(View v) {
                        actionHandler.show(v, data, -1);
                    }

                    // A comment-row like passes the row position both as an argument and under cp
                    // in the extra map.
                    @Override
                    public void onCommentClicked(View v, @NonNull CommentData data, int cPosition) {
                        presenter.action.likeComment(3, data.getId(), cPosition,
                                data.isIsLike() ? "取消点赞" : "点赞成功", "点赞中...",
                                new HashMap<String, Object>() {
                                    {
                                        put("cp", cPosition);
                                    }
                                });
                    }
                };
            }
            // Replaced on every call. A creator with account type 0 opens MyInfoDynamicFragment
            // and any other type opens ClubFragment, each given the creator's uuid and id.
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (data.getCreator().getAccountType() == 0) {
                        startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {
                            {
                                put("user_uuid", data.getCreator().getUuid());
                                put("user_id", data.getCreator().getId());
                            }
                        })));
                    } else {
                        startFragment(ClubFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {
                            {
                                put("user_uuid", data.getCreator().getUuid());
                                put("user_id", data.getCreator().getId());
                            }
                        })));
                    }
                }
            });
            statsUpdater.setCounts(data.isLike(), data.getLikeCount(), data.getCommentCount(), data.getSc());
            // The last argument is true only when the creator's account type is 1.
            new ListItemBinder<>(this, contentView).bind(data.getCreator().getAvatar(),
                    data.getCreator().getName(),
                    data.getCreator().getSchool().getName(),
                    data.getCreatedTime(), data.getCreator().getGender(),
                    data.getCreator().getAccountType() == 1);
            new ImageGridBinder<>(this, contentView).bind(data.getImageListStr(), data.getGoodsName());
        }
    }

    @Override
    public String getInputText() {
        return uuid;
    }

    @Override
    public void onAction(int actionType, int targetId, int position, HashMap<String, Object> exts) {
        // The tip dialog is dismissed before any branch runs, including actionType 6, which leaves
        // the screen at once.
        dismissTipDialog();
        if (actionType == 6) {
            popBackStack();
            return;
        }
        // Position -1 is what the action bar's item handlers pass, so it refers to the item
        // itself; any other position is a comment row and goes to CommentFragment2.
        if (position == -1) {
            switch (actionType) {
                case 0:
                    // Only for targetId 3. The count moves against the current flag before the
                    // flag flips: a liked item with 5 likes becomes unliked with 4, and an unliked
                    // one with 5 becomes liked with 6.
                    if (targetId == 3) {
                        if (data.isIsLike()) {
                            data.setLikeCount(data.getLikeCount() - 1);
                            statsUpdater.decrementCount(actionType);
                        } else {
                            data.setLikeCount(data.getLikeCount() + 1);
                            statsUpdater.incrementCount(actionType);
                        }
                        data.setIsLike(!data.isIsLike());
                    }
                    break;
                case 1:
                    // Reloads and raises bar counter 1 without changing data.
                    onRefresh();
                    statsUpdater.incrementCount(1);
                    break;
                case 2:
                    // sc in data and bar counter 2 are both raised by one, so they stay in step.
                    data.setSc(data.getSc() + 1);
                    statsUpdater.incrementCount(2);
                    break;
                case 5:
                    // Only the collection flag flips; no count on the bar changes.
                    data.setIsCollection(!data.isIsCollection());
                    break;
            }
        } else {
            super.onAction(actionType, targetId, position, exts);
        }
    }

    @Override
    public void delete(String itemUuid, int itemId) {
        // Uses the same found/founds path as the module created in init.
        presenter.action.delete("found/founds", itemUuid, itemId, null);
    }

    @Override
    protected void popBackStack() {
        // Puts data in the result on every exit that goes through this method, including
        // actionType 6; data is still null if showLikers never received an item.
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA_KEY, data);
        setFragmentResult(NO_RESULT_CODE, intent);
        super.popBackStack();
    }
}
