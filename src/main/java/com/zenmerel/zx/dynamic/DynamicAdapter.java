/*
 * Adapts a list of DynamicData posts into RecyclerView rows. Subclasses supply the like, comment,
 * share and comment-click handlers. bind fills each row with the publisher's name and status icon,
 * relative time, content with a clickable tag prefix, an action bar with counts and comments, the
 * avatar with a profile link, and an image grid parsed from a JSON string. The single actionBinder
 * field and the gson field are overwritten on every bind.
 */
package com.zenmerel.zx.dynamic;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.TwoColumnHolder;
import com.zenmerel.zx.common.action.CommentActionBar;
import com.zenmerel.zx.common.lq.TimeUtils;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.dynamic.list.BaseDynamicFragment;
import com.zenmerel.zx.dynamic.tagdetail.TagDetailFragment;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.user.club.ClubFragment;
import com.zenmerel.zx.util.DateUtils;
import com.telladex.xm.common.PreviewImageActivity;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

/**
 * Subclasses must implement onLike, onComment, onShare and onCommentClick; onMore and
 * areDynamicsEqual have defaults.
 */
public abstract class DynamicAdapter extends BaseListAdapter {

    private LqBaseFragment fragment;
    Gson gson;
    private LayoutInflater inflater;



    @Override
    protected boolean areContentsEqual(Object p0, Object p1) {
        // Both arguments must be DynamicData or the cast throws ClassCastException.
        return areDynamicsEqual((DynamicData) p0, (DynamicData) p1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every holder must come from newViewHolder, since it is cast to ViewHolder.
        bind((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup p0, int p1) {
        return newViewHolder(p0, p1);
    }


    /**
     * The inflater is taken from the fragment's activity at construction. An adapter built before
     * the fragment is attached throws NullPointerException here.
     */
    public DynamicAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }


    @NonNull
    @SuppressLint("InflateParams")
    public ViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row its layout params, leaving
        // RecyclerView to add it. viewType is ignored, so every row uses the same layout.
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.dv, parent, false);
        return new ViewHolder(v, fragment);
    }

    /**
     * A null or empty array hides the grid and returns early. Otherwise the grid is shown with a
     * listener that closes over this row's urls, so a recycled row stops showing the previous
     * row's images.
     */
    private void bindImages(BoxingDisplayImageGridLayout layout, String[] urls) {
        if (urls == null || urls.length == 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        RequestOptions options = (new RequestOptions()).centerCrop();
        layout.setBoxingImageGridLayoutManager(new BoxingDisplayImageGridLayout.DisplayImageGridListener() {
            @Override
            public void onAttach(BoxingDisplayImageGridLayout layout) {
            }

            @Override
            public void onBind(@NonNull ImageView imageView, int position) {
                // Each cell is cropped to fill its image view, using the options built above.
                Glide.with(fragment).applyDefaultRequestOptions(options).load(urls[position]).into(imageView);
            }

            @Override
            public void onClick2(@NonNull ImageView imageView, int position) {
                // The preview opens on the tapped image, with a list copied from the same urls
                // array.
                PreviewImageActivity.launch(fragment.getActivity(),
                        new ArrayList(Arrays.asList(urls)), position, false);
            }

        });
        layout.setCount(urls.length);
    }

    @SuppressLint("SetTextI18n")
    public void bind(final ViewHolder vh, final int position) {
        super.onBindViewHolder(vh, position);
        final DynamicData item = (DynamicData) getItem(position);
        // Assumes the publisher is not null; every line using getPublisher throws otherwise.
        vh.tvName.setText(item.getPublisher().getNickname());
        ListItemBinder.setStatusIcon(fragment, item.getPublisher().getGender(),
                item.getPublisher().getAccountType() == 1, vh.tvName);
        try {
            // If the created time does not parse, the exception is printed and tvNameDesc keeps
            // whatever text the row had before.
            Date date = DateUtils.dateFormat.parse(item.getCreatedTime());
            vh.tvNameDesc.setText(TimeUtils.RelativeTimeFormatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (item.getTag() != null) {
            // The text becomes "#" + tag name + "# " + content. For a tag "abc" the prefix "#abc#
            // " is 6 characters.
            SpannableString ss = new SpannableString("#" + item.getTag().getName() + "# " + item.
                    getContent());
            // The end index is name length + 3, covering '#', the name, '#' and the trailing
            // space; for "abc" that is 0 to 6. The touchable span below uses the same range.
            ss.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.ar)), 0, item.getTag().getName().length() + 1 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int normalBgColor = ContextCompat.getColor(fragment.getContext(), R.color.ar);
            int pressedBgColor = ContextCompat.getColor(fragment.getContext(), R.color.ar);
            int normalTextColor = ContextCompat.getColor(fragment.getContext(), R.color.k1);
            int pressedTextColor = ContextCompat.getColor(fragment.getContext(), R.color.k1);
            ss.setSpan(new QMUITouchableSpan(normalBgColor, pressedBgColor, normalTextColor, pressedTextColor) {
                @Override
                public void onSpanClick(View widget) {
                    // The tag id is turned into a string by concatenation before opening the tag's
                    // detail page.
                    fragment.startFragment(TagDetailFragment.newInstance(item.getTag().getId() + ""));
                }
            }, 0, item.getTag().getName().length() + 1 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.tvContent.setText(ss);
            // Without LinkMovementMethod, taps on the tag span would not reach onSpanClick.
            vh.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // The plain branch sets no movement method, so a recycled row can keep the one set
            // earlier for a tagged row.
            vh.tvContent.setText(item.getContent());
        }
        // Replaced on every bind, so the public actionBinder field refers to the bar of the row
        // bound most recently.
        actionBinder = new CommentActionBar<ViewHolder>(fragment, vh) {
            @Override
            protected void onLikeClicked(View view) {
                onLike(view, item, position);
            }

            @Override
            protected void onReplyClicked(View view) {
                onMore(view, item, position);
            }

            @Override
            protected void onShareClicked(View view) {
                onComment(view, item, position);
            }

            @Override
            protected void onMoreClicked(View view) {
                onShare(view, item, position);
            }

            @Override
            public void onCommentClicked(View view, CommentData comment, int index) {
                // The extra map carries the row position under "position" and the comment's index
                // under "cp".
                DynamicAdapter.this.onCommentClick(view, comment, index, new HashMap<String, Object>() {{
                    put("position", position);
                    put("cp", index);
                }});
            }
        };
        actionBinder.setCounts(item.isLike(), item.getLikeCount(), item.getCommentCount(), item.getSc());
        actionBinder.bindComments(item.getCommentSet());

        RequestOptions options = new RequestOptions();
        // The avatar loads only when the URL is non-null. Otherwise the image view is cleared.
        if (item.getPublisher().getAvatar() != null) {
            Glide.with(fragment).load(item.getPublisher().getAvatar()).apply(options).into(vh.ivAvatar);
        } else {
            // Clearing through Glide cancels any load still pending for this recycled view before
            // the image is blanked.
            Glide.with(fragment).clear(vh.ivAvatar);
            vh.ivAvatar.setImageDrawable(null);
        }
        vh.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                // The adapter's fragment must be a BaseDynamicFragment here, or the cast throws
                // when the avatar is tapped. Taps are ignored when checkAuth returns false.
                AuthChecker appHelper = ((BaseDynamicFragment) fragment).getLoginChecker();
                if (!appHelper.checkAuth(fragment)) return;
                // Account type 0 opens MyInfoDynamicFragment and type 1 opens ClubFragment, both
                // given the publisher's uuid and id. Any other type does nothing.
                if (item.getPublisher().getAccountType() == 0) {
                    QMUIFragment qmuiFragment = MyInfoDynamicFragment.newInstance
                            (new AdditionalArgs(new HashMap<String, Object>() {{
                                put("user_uuid", item.getPublisher().getUuid());
                                put("user_id", item.getPublisher().getId());

                            }}));
                    fragment.startFragment(qmuiFragment);
                } else if (item.getPublisher().getAccountType() == 1) {
                    QMUIFragment qmuiFragment = ClubFragment.newInstance(
                            new AdditionalArgs(new HashMap<String, Object>() {{
                                put("user_uuid", item.getPublisher().getUuid());
                                put("user_id", item.getPublisher().getId());

                            }}));
                    fragment.startFragment(qmuiFragment);
                }
            }
        });
        try {
            gson = new Gson();
            // A null image string gives a null array, and bindImages then hides the grid.
            // Malformed JSON throws and is swallowed, so the grid keeps its previous state.
            String[] images = gson.fromJson(item.getImageListStr(), String[].class);
            bindImages(vh.mBoxingDisplayImageGridLayout, images);
        } catch (Exception ignored) {

        }
    }


    /**
     * Holds a row's views, which ButterKnife fills from the row layout. It exposes the action bar
     * and comment area through TwoColumnHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements TwoColumnHolder {
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.i4)
        LinearLayout llActionBar;
        @BindView(R.id.i7)
        LinearLayout llComment;
        @BindView(R.id.q6)
        QMUISpanTouchFixTextView tvContent;
        @BindView(R.id.h7)
        ImageView ivAvatar;
        @BindView(R.id.fi)
        BoxingDisplayImageGridLayout mBoxingDisplayImageGridLayout;
        LqBaseFragment fragment;


        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            // Binding runs in the constructor, so every field is set before the adapter's bind
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public LinearLayout getLeftLayout() {
            return llActionBar;
        }

        @Override
        public LinearLayout getRightLayout() {
            return llComment;
        }
    }

    /**
     * Shared across rows and reassigned in every bind call.
     */
    public CommentActionBar actionBinder;


    protected abstract void onLike(View v, DynamicData item, int index);

    /**
     * Optional hook with an empty default; subclasses may override it.
     */
    protected void onMore(View v, DynamicData item, int index) {
    }


    protected abstract void onComment(View v, DynamicData item, int index);

    protected abstract void onShare(View v, DynamicData item, int index);

    protected abstract void onCommentClick(View view, CommentData comment, int index, HashMap<String, Object> components);

    protected boolean areDynamicsEqual(DynamicData oldItem, DynamicData newItem) {
        // Returns false for every pair unless a subclass overrides it, so areContentsEqual never
        // reports two posts as equal.
        return false;
    }


}
