/*
 * Binds each Conversation to a row inflated from message_conversation_item: the peer's avatar
 * loaded through Glide, the peer's nickname, the newest message's content and creation time, and
 * an unread badge. The view holder looks up its five views once, so binding only sets their
 * content. The fragment passed in is kept only to scope the Glide image loads.
 */
package com.zenmerel.zx.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telladex.xm.qmui.BaseListAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.zenmerel.zx.R;

/**
 * Rows of the messages tab: avatar, name, the newest message and the unread count (hidden at 0).
 */
public class ConversationAdapter extends BaseListAdapter<ConversationAdapter.ViewHolder, Conversation> {

    /**
     * Glide requests started with this fragment follow the fragment's lifecycle rather than the
     * activity's.
     */
    private final LqBaseFragment fragment;

    ConversationAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected boolean areContentsEqual(Conversation oldItem, Conversation newItem) {
        // Returns false for every pair, so the adapter's comparison never treats an old and a new
        // conversation as having the same contents.
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Conversation conversation = getItem(position);
        Glide.with(fragment).load(conversation.peer.getAvatar()).into(holder.avatar);
        holder.name.setText(conversation.peer.getNickname());
        holder.text.setText(conversation.last.getContent());
        holder.time.setText(conversation.last.getCreatedTime());
        holder.unread.setVisibility(conversation.unread > 0 ? View.VISIBLE : View.GONE);
        // The badge text is capped at three characters: 5 shows "5" and 150 shows "99+"; at 0 the
        // text is still set, but the badge is gone.
        holder.unread.setText(conversation.unread > 99 ? "99+" : String.valueOf(conversation.unread));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final QMUIRadiusImageView avatar;
        final TextView name;
        final TextView text;
        final TextView time;
        final TextView unread;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.conversation_avatar);
            name = itemView.findViewById(R.id.conversation_name);
            text = itemView.findViewById(R.id.conversation_text);
            time = itemView.findViewById(R.id.conversation_time);
            unread = itemView.findViewById(R.id.conversation_unread);
        }
    }
}
