/*
 * Outgoing text message row that, after chatkit's base binding, loads the sender's avatar with
 * Glide and copies the message text into its own text view.
 */
package com.zenmerel.zx.message.holders;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.MessageData;

public class LqOutcommingTextMessageViewHolder
        extends MessageHolders.OutcomingTextMessageViewHolder<MessageData> {

    private QMUIRadiusImageView avatarView;
    private TextView messageText;

    public LqOutcommingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

        avatarView = itemView.findViewById(R.id.ka);
        messageText = itemView.findViewById(R.id.r9);
    }

    @Override
    public void onBind(MessageData message) {
        super.onBind(message);

        Glide.with(avatarView.getContext()).load(message.getUser().getAvatar()).into(avatarView);
        // Reads the inherited text view that super.onBind has just filled, so this line must stay
        // after that call.
        messageText.setText(text.getText());
    }
}
