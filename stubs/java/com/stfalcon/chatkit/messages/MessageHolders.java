// Stand-in for the ChatKit chat UI library (package com.stfalcon.chatkit); no package registry
// serves it. Written from the app's call sites.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;

/**
 * Which holder class and layout show incoming and outgoing text messages. A holder class needs a
 * constructor (View, Object payload) or (View); the list makes one per row from the layout.
 *
 * <p>The base holders find their views in the row layout by id <em>name</em> (this stand-in has no
 * resources of its own, so the app's layout supplies the ids): {@code bubble} (a ViewGroup, marked
 * selected with its message), {@code messageText} (TextView: the message text), {@code messageTime}
 * (TextView: the time, HH:mm) and, for incoming rows, {@code messageUserAvatar} (ImageView: the
 * sender's avatar through the list's ImageLoader, hidden when there is none). Each is optional; a
 * missing one stays null and is skipped.
 */
public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_INCOMING_TEXT = 131;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 132;

    private HolderConfig incomingText = new HolderConfig(IncomingTextMessageViewHolder.class, 0, null);
    private HolderConfig outcomingText = new HolderConfig(OutcomingTextMessageViewHolder.class, 0, null);

    public MessageHolders() {
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                @LayoutRes int layout) {
        return setIncomingTextConfig(holder, layout, null);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                @LayoutRes int layout, Object payload) {
        incomingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 @LayoutRes int layout) {
        return setOutcomingTextConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 @LayoutRes int layout, Object payload) {
        outcomingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    /** A message whose sender id equals senderId is outgoing; a date is a date header. */
    int getViewType(Object item, String senderId) {
        if (item instanceof IMessage) {
            IMessage message = (IMessage) item;
            boolean outgoing = message.getUser() != null && message.getUser().getId() != null
                    && message.getUser().getId().contentEquals(senderId);
            return outgoing ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
        }
        return VIEW_TYPE_DATE_HEADER;
    }

    ViewHolder<?> createHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            return new DateHeaderViewHolder(parent.getContext());
        }
        HolderConfig config = viewType == VIEW_TYPE_OUTCOMING_TEXT ? outcomingText : incomingText;
        if (config.layout == 0) {
            throw new IllegalStateException("MessageHolders: no layout set for "
                    + (viewType == VIEW_TYPE_OUTCOMING_TEXT ? "outgoing" : "incoming") + " text messages");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            try {
                Constructor<?> ctor = config.holder.getDeclaredConstructor(View.class, Object.class);
                ctor.setAccessible(true);
                return (ViewHolder<?>) ctor.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                Constructor<?> ctor = config.holder.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                BaseMessageViewHolder<?> holder = (BaseMessageViewHolder<?>) ctor.newInstance(view);
                holder.payload = config.payload;
                return holder;
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("cannot create " + config.holder.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + config.holder.getName(), e);
        }
    }

    private static final class HolderConfig {
        final Class<?> holder;
        final int layout;
        final Object payload;

        HolderConfig(Class<?> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V findByName(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (V) root.findViewById(id);
    }

    /** A message row; payload is the object given with the holder's config. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        boolean selected;
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        /** Whether the row's message is selected (selection mode). */
        public boolean isSelected() {
            return selected;
        }
    }

    /** An incoming row: time and the sender's avatar. */
    public static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = findByName(itemView, "messageTime");
            userAvatar = findByName(itemView, "messageUserAvatar");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
            }
            if (userAvatar != null) {
                String avatar = message.getUser() != null ? message.getUser().getAvatar() : null;
                boolean show = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    /** An outgoing row: time. */
    public static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = findByName(itemView, "messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
            }
        }
    }

    /** An incoming text message: bubble and text. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = findByName(itemView, "bubble");
            text = findByName(itemView, "messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) {
                bubble.setSelected(isSelected());
            }
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /** An outgoing text message: bubble and text. */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = findByName(itemView, "bubble");
            text = findByName(itemView, "messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) {
                bubble.setSelected(isSelected());
            }
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /** The header over a day's messages: the day through the list's formatter, else "d MMMM yyyy". */
    static class DateHeaderViewHolder extends ViewHolder<Date> {
        DateFormatter.Formatter formatter;
        private final TextView text;

        DateHeaderViewHolder(Context context) {
            super(new TextView(context));
            text = (TextView) itemView;
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBind(Date date) {
            String formatted = formatter != null ? formatter.format(date) : null;
            text.setText(formatted != null ? formatted : DateFormatter.format(date, "d MMMM yyyy"));
        }
    }
}
