// Stand-in for the ChatKit chat UI library (package com.stfalcon.chatkit); no package registry
// serves it. Written from the app's call sites.
package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The rows of a {@link MessagesList}: messages, newest at position 0 (the bottom of the list, which
 * is laid out bottom-up), with a date header above each day's messages. Messages whose sender id
 * equals the adapter's sender id are outgoing. Scrolling up to the oldest rows asks the
 * {@link OnLoadMoreListener} for more.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Wrapper> items = new ArrayList<>();
    private final SparseArray<OnMessageViewClickListener<MESSAGE>> viewClickListeners = new SparseArray<>();
    private RecyclerView.LayoutManager layoutManager;
    private OnLoadMoreListener loadMoreListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    private SelectionListener selectionListener;
    private boolean selectionMode;
    private int selectedCount;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Asked for older messages when the list is scrolled near its oldest row. */
    public interface OnLoadMoreListener {
        /**
         * @param page            1 for the first request, one more for each further request
         * @param totalItemsCount the number of messages held
         */
        void onLoadMore(int page, int totalItemsCount);
    }

    /** Hears the number of selected messages change. */
    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    /** Hears a click on a view registered with {@link #registerViewClickListener}. */
    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    /** A message or a date header, and whether it is selected. */
    private static final class Wrapper {
        final Object item;
        boolean selected;

        Wrapper(Object item) {
            this.item = item;
        }
    }

    /**
     * Adds a new message at the bottom (newest end), with a date header when the day differs from
     * the newest message held; scroll moves the list to it.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        boolean newDay = !isPreviousSameDate(0, message.getCreatedAt());
        if (newDay) {
            items.add(0, new Wrapper(message.getCreatedAt()));
        }
        items.add(0, new Wrapper(message));
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (layoutManager != null && scroll) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages at the top (oldest end). The list is read newest first; with reverse it is
     * read oldest first (and is reversed in place).
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        if (reverse) {
            Collections.reverse(messages);
        }
        if (!items.isEmpty()) {
            int last = items.size() - 1;
            Object lastItem = items.get(last).item;
            // The day header on top goes when the older messages continue the same day.
            if (lastItem instanceof Date
                    && DateFormatter.isSameDay(messages.get(0).getCreatedAt(), (Date) lastItem)) {
                items.remove(last);
                notifyItemRemoved(last);
            }
        }
        int oldSize = items.size();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(new Wrapper(message));
            if (i + 1 < messages.size()) {
                if (!DateFormatter.isSameDay(message.getCreatedAt(), messages.get(i + 1).getCreatedAt())) {
                    items.add(new Wrapper(message.getCreatedAt()));
                }
            } else {
                items.add(new Wrapper(message.getCreatedAt()));
            }
        }
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Formats the date headers; without one (or when it returns null) "d MMMM yyyy" is used. */
    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        dateHeadersFormatter = formatter;
    }

    /** A click on the view with viewId inside a message row goes to the listener. */
    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        viewClickListeners.append(viewId, listener);
    }

    /**
     * A long press on a message starts selection mode; in it a tap selects or unselects a message,
     * and the mode ends when none is left selected. The listener hears each change of the count.
     */
    public void enableSelectionMode(SelectionListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("SelectionListener must not be null");
        }
        selectionListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Wrapper wrapper = items.get(position);
        if (wrapper.item instanceof IMessage) {
            final MESSAGE message = (MESSAGE) wrapper.item;
            MessageHolders.BaseMessageViewHolder<MESSAGE> messageHolder =
                    (MessageHolders.BaseMessageViewHolder<MESSAGE>) holder;
            messageHolder.selected = wrapper.selected;
            messageHolder.imageLoader = imageLoader;
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (selectionListener == null) {
                        return false;
                    }
                    selectionMode = true;
                    toggleSelection(wrapper);
                    return true;
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionListener != null && selectionMode) {
                        toggleSelection(wrapper);
                    }
                }
            });
            for (int i = 0; i < viewClickListeners.size(); i++) {
                final OnMessageViewClickListener<MESSAGE> listener = viewClickListeners.valueAt(i);
                View view = holder.itemView.findViewById(viewClickListeners.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onMessageViewClick(v, message);
                        }
                    });
                }
            }
            messageHolder.onBind(message);
        } else {
            MessageHolders.DateHeaderViewHolder header = (MessageHolders.DateHeaderViewHolder) holder;
            header.formatter = dateHeadersFormatter;
            header.onBind((Date) wrapper.item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Called by the list's scroll watcher. */
    void onLoadMore(int page) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, getMessagesCount());
        }
    }

    private int getMessagesCount() {
        int count = 0;
        for (Wrapper wrapper : items) {
            if (wrapper.item instanceof IMessage) {
                count++;
            }
        }
        return count;
    }

    private void toggleSelection(Wrapper wrapper) {
        wrapper.selected = !wrapper.selected;
        selectedCount += wrapper.selected ? 1 : -1;
        selectionMode = selectedCount > 0;
        int position = items.indexOf(wrapper);
        if (position >= 0) {
            notifyItemChanged(position);
        }
        selectionListener.onSelectionChanged(selectedCount);
    }

    private boolean isPreviousSameDate(int position, Date date) {
        if (items.size() <= position) {
            return false;
        }
        Object item = items.get(position).item;
        return item instanceof IMessage && DateFormatter.isSameDay(date, ((IMessage) item).getCreatedAt());
    }

    /** Watches scrolling and asks for older messages when the oldest rows come near. */
    static final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        private static final int VISIBLE_THRESHOLD = 5;
        private final LinearLayoutManager layoutManager;
        private final MessagesListAdapter<?> adapter;
        private int currentPage = 0;
        private int previousTotal = 0;
        private boolean loading = true;

        LoadMoreScrollListener(LinearLayoutManager layoutManager, MessagesListAdapter<?> adapter) {
            this.layoutManager = layoutManager;
            this.adapter = adapter;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            int total = layoutManager.getItemCount();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            if (total < previousTotal) {
                currentPage = 0;
                previousTotal = total;
                if (total == 0) {
                    loading = true;
                }
            }
            // A request is over once the list has grown.
            if (loading && total > previousTotal) {
                loading = false;
                previousTotal = total;
            }
            if (!loading && lastVisible + VISIBLE_THRESHOLD > total) {
                currentPage++;
                loading = true;
                adapter.onLoadMore(currentPage);
            }
        }
    }
}
