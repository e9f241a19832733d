/*
 * Binds a list of CommentData into RecyclerView rows. onCreateViewHolder inflates a row, and
 * ButterKnife fills its views. onBindViewHolder then writes the creator's nickname, the comment's
 * relative time, its text, the avatar and the like count. Clicking the avatar opens the creator's
 * MyInfoDynamicFragment through the owning fragment. A click on the like button is passed to
 * onLikeClick, which subclasses implement. The fragment given to the constructor is shared by the
 * adapter, every holder, Glide requests and navigation.
 */
package com.zenmerel.zx.dynamic.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.common.ListItemBinder;
import com.zenmerel.zx.common.lq.TimeUtils;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public abstract class CommentAdapter extends BaseListAdapter {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    public CommentAdapter(final LqBaseFragment fragment) {
        this.fragment = fragment;
        // The fragment must already be attached. A null activity fails here with
        // NullPointerException rather than later, during inflation.
        this.inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // and leaves attaching to RecyclerView.
        View v = inflater.inflate(R.layout.ed, parent, false);
        return new ViewHolder(v, fragment);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Every item in the list is treated as a CommentData, and any other type fails here with
        // ClassCastException.
        final CommentData item = (CommentData) getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(item.getCreator().getNickname());
        // Adds a status icon to tvName based on the creator's gender. The boolean argument is true
        // only when accountType equals 1.
        ListItemBinder.setStatusIcon(fragment, item.getCreator().getGender(), item.getCreator().getAccountType() == 1, viewHolder.tvName);
        // The pattern expects year-month-day followed by hours:minutes:seconds. parse reads from
        // the start of the string, so text in another layout raises ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(item.getCreatedTime());
            viewHolder.tvNameDesc.setText(TimeUtils.RelativeTimeFormatter.format(date));
        } catch (ParseException e) {
            // On a ParseException the stack trace is printed and tvNameDesc is not set for this
            // row.
            e.printStackTrace();
        }
        viewHolder.tvContent.setText(item.getContent());
        RequestOptions rov = new RequestOptions();
        // No image is loaded when the avatar is null; the view is cleared instead.
        if (item.getCreator().getAvatar() != null) {
            Glide.with(fragment)
                    .load(item.getCreator().getAvatar())
                    .apply(rov)
                    .into(viewHolder.ivAvatar);
        } else {
            // Clearing cancels any request still pending for this recycled view, so an avatar
            // requested for an earlier row cannot arrive after the drawable is reset.
            Glide.with(fragment).clear(viewHolder.ivAvatar);
            viewHolder.ivAvatar.setImageDrawable(null);
        }
        // A new listener is set on every bind and captures this item, replacing the listener from
        // whatever row the holder showed before.
        viewHolder.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyInfoDynamicFragment myInfoFragment = MyInfoDynamicFragment
                        .newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                            // The profile screen receives the creator's uuid under user_uuid and
                            // the creator's id under user_id.
                            put("user_uuid", item.getCreator().getUuid());
                            put("user_id", item.getCreator().getId());
                        }}));
                fragment.startFragment(myInfoFragment);
            }
        });
        viewHolder.tvCount.setText(String.valueOf(item.getLikeCount()));
        // The selected state follows isIsLike, so the button can style comments the user has liked
        // differently.
        viewHolder.tvCount.setSelected(item.isIsLike());
        viewHolder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. If rows move without being rebound,
                // it can differ from the item's current adapter position.
                onLikeClick(v, item, position);
            }
        });
    }

    /**
     * Receives the clicked button, the bound comment and its bind-time position. Subclasses supply
     * the like handling and any row refresh.
     */
    protected abstract void onLikeClick(View v, CommentData item, int position);

    /**
     * The comment's id, so that the stable ids CommentFragment2 asks for are unique.
     */
    @Override
    public long getItemId(int position) {
        return ((CommentData) getItem(position)).getId();
    }

    protected boolean isSameItem(CommentData oldItem, CommentData newItem) {
        // Returns false as written. Unless a subclass overrides it, every old and new pair is
        // therefore reported as having different contents.
        return false;
    }

    @Override
    protected boolean areContentsEqual(Object oldItem, Object newItem) {
        return isSameItem((CommentData) oldItem, (CommentData) newItem);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. The
     * fragment field is the one passed from onCreateViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.h7)
        ImageView ivAvatar;
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.qx)
        TextView tvNameDesc;
        @BindView(R.id.q6)
        TextView tvContent;
        @BindView(R.id.q7)
        QMUIRoundButton tvCount;
        LqBaseFragment fragment;

        ViewHolder(View v, LqBaseFragment fragment) {
            super(v);
            this.fragment = fragment;
            // Fills the @BindView fields from v through CommentAdapter$ViewHolder_ViewBinding,
            // which throws if any of the five ids is missing.
            ButterKnife.bind(this, v);
        }
    }
}
