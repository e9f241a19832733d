/*
 * Shows one goods listing with its comments. The fragment reads a query id and a uuid from its
 * arguments, then builds FTDetailFragmentComponent in init to receive its presenter, action menu
 * and input manager. It fills the header once showLikers delivers the goods item. Like, reply,
 * share and more buttons go through a CommentActionBar created on the first delivery, and their
 * results come back in onAction, which updates both the bar's counters and the shared goodsData.
 * popBackStack hands goodsData back as the fragment result, so the caller sees the updated counts.
 */
package com.zenmerel.zx.goods.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.FragmentHolder;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentFragment2;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.GoodsData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.user.club.ClubFragment;

import java.util.HashMap;
import java.util.List;

public class FTDetailFragment extends CommentFragment2 implements FTDetailContract.FTDetailPresenter {

    /**
     * Set by FTDetailFragmentComponent during init; its action field is what the like handlers
     * call.
     */
    GoodsDetailPresenter presenter;

    ActionMenuHelper<GoodsData> dataAction;

    Gson gson;

    InputBottomSheetDialogManager inputManager;

    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;

    @BindView(R.id.re)
    TextView tvXj;

    @BindView(R.id.rf)
    TextView tvYj;

    @BindView(R.id.q0)
    TextView tvCg;

    /**
     * Created on the first non-empty showLikers call and reused afterwards; onAction assumes it
     * exists when it updates counts.
     */
    private CommentActionBar actionListener;

    @BindView(R.id.i4)
    LinearLayout llActionBar;

    @BindView(R.id.i7)
    LinearLayout llComment;

    @BindView(R.id.m4)
    QMUIRoundButton rbtDianzan;

    /**
     * Replaced on each non-empty showLikers call. The anonymous bar and the avatar listener read
     * this field at click time, so they always act on the latest item.
     */
    private GoodsData goodsData;

    /**
     * Boxed from getInt, so it is 0 rather than null when the argument is missing.
     */
    private Integer queryId;

    private String goodsUuid;

    /**
     * The Bundle is sized for the two keys that handleArguments reads back.
     */
    public static FTDetailFragment newInstance(String goodsUuid, int id) {
        FTDetailFragment fragment = new FTDetailFragment();
        Bundle args = new Bundle(2);
        args.putInt("queryId", id);
        args.putString("uuid",goodsUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once, when the fragment is destroyed.
        presenter.release();
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Inflated without a parent. contentView is the root that CommentActionBar, ListItemBinder
        // and ImageGridBinder search later in showLikers.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.c2, null);
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        queryId = getArguments().getInt("queryId");
        // getString yields null when "uuid" is absent, and getInputText then returns that null.
        goodsUuid = getArguments().getString("uuid");
    }

    @Override
    public void init() {
        // Builds a new component and injects this fragment. The module path matches
        // GoodsCreatePresenter's API path, and the fragment itself serves as both the module's
        // view and the FragmentHolder's fragment.
        FTDetailFragmentComponent
                .builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .viewModule(new FTDetailModule(this,"former-territory/goods"))
                .fragmentModule(new FragmentHolder(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public CommentContract.Presenter getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    protected HashMap<String, Object> getRequestParams() {
        // Builds a new map on each call. comment_type 2 matches getCommentType, and type_id
        // carries the queryId from the arguments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("comment_type", 2);
        params.put("type_id", queryId);
        return params;
    }

    /**
     * The report and the collection sent from the menu are of goods (type 2), as the comments are.
     */
    @Override
    public int getLikeType() {
        return 2;
    }

    @Override
    public int getCommentType() {
        return 2;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("详情");
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showLikers(List<?> items) {
        // An empty list leaves the screen untouched. Otherwise only the first item is used, and it
        // must be a GoodsData or the cast throws ClassCastException.
        if (items.size() > 0) {
            goodsData = (GoodsData) items.get(0);

            // This guard keeps one bar per fragment, so later deliveries only refresh the counts
            // below.
            if (actionListener == null) {
                actionListener = new CommentActionBar(this, contentView) {

                    @Override
                    protected void onLikeClicked(View view) {
                        // Position -1 marks the goods item itself, which onAction recognises. The
                        // message is picked from the like state before the toggle.
                        presenter.action.likeComment(2 ,goodsData.getId(), -1, goodsData.isLike() ? "取消点赞" : "点赞成功");
                    }

                    @Override
                    protected void onReplyClicked(View view) {
                        inputManager.show(2, goodsData.getId(), null, "请输入评论...", -1);
                    }

                    @Override
                    protected void onShareClicked(View view) {
                        dataAction.share(view, goodsData, -1);
                    }

                    @Override
                    protected void onMoreClicked(View view) {
                        dataAction.show(view, goodsData, -1);
                    }

                    @Override
                    public void onCommentClicked(View view, CommentData comment, int cPosition) {
                        // Likes a comment rather than the goods. It passes the comment's list
                        // position, the same position under "cp" in the extra map, and a progress
                        // text.
                        presenter.action.likeComment(2, comment.getId(), cPosition, comment.isIsLike() ? "取消点赞" : "点赞成功", "点赞中...", new HashMap<String, Object>() {{ put("cp", cPosition); }});
                    }
                };
            }
            actionListener.setCounts(goodsData.isLike(), goodsData.getLikeCount(), goodsData.getCommentCount(), goodsData.getSc());

            // The last argument is true only for account type 1, while the avatar click below
            // sends every non-zero account type to ClubFragment.
            new ListItemBinder<>(this,contentView)
                    .bind(
                            goodsData.getCreator().getAvatar(),
                            goodsData.getCreator().getNickname(),
                            goodsData.getCreator().getSchool().getName(),
                            goodsData.getCreatedTime(),
                            goodsData.getCreator().getGender(),
                            goodsData.getCreator().getAccountType() == 1
                    );

            new com.zenmerel.zx.common.ImageGridBinder<>(this, contentView).bind(goodsData.getImageListStr(), goodsData.getDesc());

            //查看详情的头像界面跳转事件
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //对象为个人
                    if(goodsData.getCreator().getAccountType() == 0){
                        // Both branches pass the same uuid and id map; only the target fragment
                        // differs.
                        startFragment(MyInfoDynamicFragment.newInstance(
                                new AdditionalArgs(new HashMap<String ,Object>(){{
                                    put("user_uuid",goodsData.getCreator().getUuid());
                                    put("user_id",goodsData.getCreator().getId());
                                }})
                        ));
                    }else {
                        startFragment(ClubFragment.newInstance(
                                new AdditionalArgs(new HashMap<String ,Object>(){{
                                    put("user_uuid",goodsData.getCreator().getUuid());
                                    put("user_id",goodsData.getCreator().getId());
                                }})
                        ));
                    }

                }
            });

            //设置 原价 现价
            if(goodsData.getOriginalCost() != null && !TextUtils.isEmpty(goodsData.getOriginalCost())){
                // For example, an original cost of 99 gives "¥ 99", and the span below covers all
                // four characters, from 0 to length.
                String priceStr = "¥ " + goodsData.getOriginalCost();

                //添加删除线
                SpannableString spannableString = new SpannableString(priceStr);
                StrikethroughSpan span = new StrikethroughSpan();
                spannableString.setSpan(span, 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvYj.setText(spannableString);
                tvYj.setVisibility(View.VISIBLE);
            }else {
                // GONE removes the view from the layout when no original cost is given.
                tvYj.setVisibility(View.GONE);
            }

            tvXj.setText("¥ " + goodsData.getCurrentPrice());

            //设置分类
            HashMap<Integer,String> cate = new HashMap<Integer, String>(){{
                put(0,"书籍");
                put(1,"3C数码");
                put(2,"鞋服饰品");
                put(3,"生活用品");
                put(4,"运动相关");
                put(5,"美妆");
                put(-1,"其他");
            }};
            // A category missing from the map, such as 6, makes get return null, which the
            // TextView shows as empty text; -1 has its own label.
            tvCg.setText(cate.get(goodsData.getGoodsCategory()));

        }
    }

    @Override
    public String getInputText() {
        // Returns the uuid read in handleArguments, or null if it was absent.
        return goodsUuid;
    }

    @Override
    public void onAction(int type, int commentType, int position, HashMap<String, Object> others) {
        dismissTipDialog();
        // Type 6 closes the page through the overridden popBackStack, so the current goodsData is
        // returned to the caller.
        if (type == 6) {
            popBackStack();
        } else if (position == -1) {
            switch (type) {
                case 0:
                    // Only goods likes (comment type 2) change state here. The count moves before
                    // the flag flips, so a liked item with 5 likes becomes unliked with 4.
                    if (commentType == 2) {
                        if (goodsData.isLike())
                            actionListener.decrementCount(type);
                        else actionListener.incrementCount(type);

                        goodsData.setLikeCount(goodsData.isLike() ? goodsData.getLikeCount() - 1 : goodsData.getLikeCount() + 1);
                        goodsData.setIsLike(!goodsData.isLike());
                    }
                    break;

                case 1:
                    // The comment list reloads and the comment counter is bumped locally.
                    onRefresh();
                    actionListener.incrementCount(1);
                    goodsData.setCommentCount(goodsData.getCommentCount() + 1);
                    break;

                case 2:
                    actionListener.incrementCount(2);
                    goodsData.setSc(goodsData.getSc()+1);
                    break;

                case 5:
                    goodsData.setIsCollection(!goodsData.isIsCollection());
                    break;
            }
        } else super.onAction(type, commentType, position, others);
    }

    @Override
    public void delete(String reason, int position) {
        // Forwards the reason and position, with an empty string as the first argument and null
        // extras.
        presenter.action.delete("", reason, position, null);
    }

    @Override
    protected void popBackStack() {
        // Puts goodsData under "data" with result code 1 before leaving, so the opening page
        // receives the locally updated item. It is null if showLikers never received an item.
        Intent intent = new Intent();
        intent.putExtra("data", goodsData);
        setFragmentResult(1, intent);
        super.popBackStack();
    }

}
