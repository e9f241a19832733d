/*
 * Abstract RecyclerView adapter for goods listings. Each row shows the creator header, a
 * description with an image grid, a comment action bar, original and current prices, and a
 * category label. newViewHolder creates rows and bindItem fills them, delegating the header and
 * grid to shared binders and routing each action-bar click to an abstract hook with the goods item
 * and its position. areContentsEqual defers to areItemsTheSame2, which returns false unless
 * overridden.
 */
package com.zenmerel.zx.goods;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.BaseListAdapter;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.ImageGridBinder;
import com.zenmerel.zx.common.ImageGridHolder;
import com.zenmerel.zx.common.ItemViewHolder;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.TwoColumnHolder;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.GoodsData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

import java.util.HashMap;
import java.util.Objects;

public abstract class GoodsAdapter extends BaseListAdapter<RecyclerView.ViewHolder, GoodsData> {
    /**
     * Fragment that owns the list; it starts screens, runs login checks and hosts the binders. The
     * avatar handler casts it to GoodsFragment.
     */
    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    @Override
    protected boolean areContentsEqual(GoodsData oldItem, GoodsData newItem) {
        return areItemsTheSame2(oldItem, newItem);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public GoodsAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // Takes the inflater from the fragment's activity at construction, so the fragment must be
        // attached then; requireNonNull throws otherwise.
        inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @NonNull
    public ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; the RecyclerView adds the row itself.
        View v = inflater.inflate(R.layout.dx, parent, false);
        return new ViewHolder(v, fragment);
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(final ViewHolder holder, final int position) {
        // Runs the base adapter's binding before this row is filled.
        super.onBindViewHolder(holder, position);
        final GoodsData goods = getItem(position);

        // The last argument is true only when the creator's account type is 1. The creator and the
        // creator's school must be non-null here, or binding throws.
        new ListItemBinder<ViewHolder>(fragment, holder).bind(goods.getCreator().getAvatar(), goods.getCreator().getNickname(), goods.getCreator().getSchool().getName(), goods.getCreatedTime(), goods.getCreator().getGender(), goods.getCreator().getAccountType() == 1);
        new ImageGridBinder<ViewHolder>(fragment, holder).bind(goods.getImageListStr(), goods.getDesc());


        // A new listener replaces the old one on each bind, so a recycled row never opens the
        // previous item's creator.
        holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing further when the login check fails.
                if (!((GoodsFragment) fragment).getLoginChecker().checkAuth(fragment)) {
                    return;
                }
                // Opens the creator's profile screen with both the creator's uuid and id, under
                // user_uuid and user_id.
                fragment.startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                    put("user_uuid", goods.getCreator().getUuid());
                    put("user_id", goods.getCreator().getId());
                }})));
            }
        });


        // Each bind builds a fresh action bar for this holder, capturing this row's goods and
        // position for the click hooks.
        final CommentActionBar<ViewHolder> actionBar = new CommentActionBar<ViewHolder>(fragment, holder) {
            @Override
            protected void onLikeClicked(View v) {
                GoodsAdapter.this.onLikeAction(v, goods, position);
            }

            @Override
            protected void onReplyClicked(View v) {
                GoodsAdapter.this.onReplyAction(v, goods, position);
            }

            @Override
            protected void onShareClicked(View v) {
                GoodsAdapter.this.onShareAction(v, goods, position);
            }

            @Override
            protected void onMoreClicked(View view) {
                GoodsAdapter.this.onPrimaryAction(view, goods, position);
            }

            @Override
            public void onCommentClicked(View commentView, CommentData commentData, int commentPosition) {
                // Comment clicks carry both the row position and the comment position; for
                // example, row 5 and comment 2 give {position=5, cp=2}.
                GoodsAdapter.this.onCommentAction(commentView, commentData, commentPosition, new HashMap<String, Object>() {{
                    put("position", position);
                    put("cp", commentPosition);
                }});
            }

        };
        // Sets the like state and the like, comment and sc counts before the comment list is
        // bound.
        actionBar.setCounts(goods.isLike(), goods.getLikeCount(), goods.getCommentCount(), goods.getSc());
        actionBar.bindComments(goods.getCommentSet());


        // The original-price label appears only for a non-empty value; otherwise it is set to GONE
        // so it takes no space.
        if (goods.getOriginalCost() != null && !TextUtils.isEmpty(goods.getOriginalCost())) {
            String str = "¥ " + goods.getOriginalCost(); // original price, shown struck through
            SpannableString spannable = new SpannableString(str);
            // The strike covers the whole text, currency sign included; for "¥ 30" that is indices
            // 0 to 4.
            spannable.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //set StrikethroughSpan
            holder.tvYj.setText(spannable);
            holder.tvYj.setVisibility(View.VISIBLE);
        } else {
            // Hiding must happen in this branch too, because a recycled row may still show a
            // previous item's original price.
            holder.tvYj.setVisibility(View.GONE);
        }
        // The current price always shows; for example, 25 gives "¥ 25".
        holder.tvXj.setText("¥ " + goods.getCurrentPrice());

        // Category codes 0 to 5 and -1 each map to a fixed label; the map is rebuilt on every
        // bind.
        HashMap<Integer, String> goodsTypeMapper = new HashMap<Integer, String>() {{
            put(0, "书籍");
            put(1, "3C数码");
            put(2, "鞋服饰品");
            put(3, "生活用品");
            put(4, "运动相关");
            put(5, "美妆");
            put(-1, "其他");
        }};

        // A code outside the map makes get return null, and that null is what the label receives.
        holder.tvCg.setText(goodsTypeMapper.get(goods.getGoodsCategory()));
    }

    protected abstract void onCommentAction(View commentView, CommentData commentData, int commentPosition, HashMap<String, Object> map);

    protected abstract void onLikeAction(View commentView, GoodsData goods, int position);

    /**
     * Default returns false; subclasses override it to compare items.
     */
    protected boolean areItemsTheSame2(GoodsData oldData, GoodsData newData) {
        return false;
    }

    protected abstract void onShareAction(View view, GoodsData goods, int position);

    protected abstract void onPrimaryAction(View view, GoodsData goods, int position);

    protected abstract void onReplyAction(View view, GoodsData goods, int position);

    /**
     * Holder that exposes its views through the header, image-grid and two-column interfaces, so
     * the shared binders can fill them without knowing this layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements TwoColumnHolder, ImageGridHolder, ItemViewHolder {
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.i4)
        LinearLayout llActionBar;
        @BindView(R.id.rf)
        TextView tvYj;
        @BindView(R.id.re)
        TextView tvXj;
        @BindView(R.id.q0)
        TextView tvCg;

        @BindView(R.id.q6)
        TextView tvContent;
        @BindView(R.id.h7)
        ImageView ivAvatar;
        @BindView(R.id.fi)
        BoxingDisplayImageGridLayout mBoxingDisplayImageGridLayout;


        @BindView(R.id.i7)
        LinearLayout llComment;

        /**
         * ButterKnife.bind fills the annotated fields here, so they are usable as soon as the
         * constructor returns.
         */
        ViewHolder(View v, LqBaseFragment fragment) {
            super(v);
            this.fragment = fragment;
            ButterKnife.bind(this, v);
        }

        LqBaseFragment fragment;


        @Override
        public TextView getTitleView() {
            return tvName;
        }

        @Override
        public TextView getTimeView() {
            return tvNameDesc;
        }

        @Override
        public ImageView getAvatarView() {
            return ivAvatar;
        }

        @Override
        public TextView getTextView() {
            return tvContent;
        }

        @Override
        public BoxingDisplayImageGridLayout getImageGrid() {
            return mBoxingDisplayImageGridLayout;
        }

        /**
         * The left and right layouts are the action bar and the comment container.
         */
        @Override
        public LinearLayout getLeftLayout() {
            return llActionBar;
        }

        @Override
        public LinearLayout getRightLayout() {
            return llComment;
        }

    }
}
