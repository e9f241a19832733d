/*
 * Incoming text message row that binds through chatkit's base holder and keeps a reference to one
 * extra content view.
 */
package com.zenmerel.zx.message.holders;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.MessageData;

public class LqIncomingTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<MessageData> {

    private View contentView;

    public LqIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);

        contentView = itemView.findViewById(R.id.l9);
    }

    @Override
    public void onBind(MessageData message) {
        super.onBind(message);

        // The cast fails with ClassCastException if the holder was registered with a payload of
        // another type; a null payload passes.
        Payload payload = (Payload) this.payload;
    }

    public interface Extra {
    }

    public static class Payload {
        public Extra extra;
    }
}
