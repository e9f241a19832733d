/*
 * Shows notifications in a list: each row gets the creator's avatar, the creator's nickname and
 * the notification content, bound through the inner ViewHolder whose fields ButterKnife fills. The
 * typed overrides cast to NotificationData and ViewHolder. That only works because the items are
 * NotificationData and onCreateViewHolder always returns ViewHolder.
 */
package com.zenmerel.zx.message.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telladex.xm.qmui.BaseListAdapter;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.NotificationData;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class NotificationAdapter extends BaseListAdapter {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    public NotificationAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // Requires the fragment to be attached: a null activity throws NullPointerException here.
        inflater = Objects.requireNonNull(fragment.getActivity()).getLayoutInflater();
    }

    @Override
    protected boolean areContentsEqual(Object oldItem, Object newItem) {
        return areContentsEqual((NotificationData) oldItem, (NotificationData) newItem);
    }

    protected boolean areContentsEqual(NotificationData oldItem, NotificationData newItem) {
        // Always false, so every pair of items is reported as having different contents.
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NotificationData data = (NotificationData) getItem(position);
        RequestOptions options = new RequestOptions();
        // Glide ties the load to the fragment's lifecycle; the creator must be non-null or this
        // line throws.
        Glide.with(fragment).load(data.getCreator().getAvatar()).apply(options).into(holder.ivAvatar);
        holder.tvName.setText(data.getCreator().getNickname());
        holder.tvNameDesc.setText(data.getContent());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.dp, parent, false);
        return new ViewHolder(view, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LqBaseFragment fragment;
        @BindView(R.id.h7)
        QMUIRadiusImageView ivAvatar;
        @BindView(R.id.qw)
        TextView tvName;
        @BindView(R.id.q8)
        TextView tvNameDesc;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            // Fills the @BindView fields through the matching ViewBinding class, which assigns
            // them directly, so they must stay non-private.
            ButterKnife.bind(this, itemView);
        }
    }
}
