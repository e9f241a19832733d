/*
 * Shows one conversation with a chat partner, whose id and name arrive in AdditionalArgs, and lets
 * the user send text messages. When showLoading2 runs, the fragment asks the presenter for the
 * first page and to clear unread counts. The presenter answers through setMessages, appendMessages
 * and addNewMessages. Two priority queues, ordered by numeric id, keep the loaded messages: the
 * newest-first queue gives the cursor for fetching messages after a send, and the oldest-first
 * queue gives the cursor for loading older pages.
 */
package com.zenmerel.zx.message.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.MessageData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.message.holders.LqIncomingTextMessageViewHolder;
import com.zenmerel.zx.message.holders.LqOutcommingTextMessageViewHolder;
import com.telladex.xm.qmui.LqBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.PriorityQueue;

public class MessageDetailFragment extends LqBaseFragment
        implements MessageInput.InputListener,
        MessageInput.TypingListener,
        MessagesListAdapter.OnLoadMoreListener,
        DateFormatter.Formatter,
        MessageDetailContract.MessageDetailView {

    private ImageLoader imageLoader;
    private MessagesList messagesList;
    protected MessagesListAdapter<MessageData> messagesAdapter;

    private AdditionalArgs args;

    /**
     * Filled in by the component when init runs; the fragment also reads presenter.loginUser
     * directly.
     */
    MessageDetailPresenter presenter;
    Gson gson;

    // newest first
    private PriorityQueue<MessageData> messagesNewestFirst = new PriorityQueue<>(1, new Comparator<MessageData>() {
        @Override
        public int compare(MessageData o1, MessageData o2) {
            return compareIds(o1, o2);
        }

        public int compareIds(MessageData o1, MessageData o2) {
            // Negates the ascending difference so that higher ids sort first. For ids 5 and 9 it
            // returns -5 + 9 = 4, which puts 9 ahead, so peek returns the newest message.
            return -Integer.valueOf(o1.getId()) + Integer.valueOf(o2.getId());
        }
    });

    public static MessageDetailFragment newInstance(AdditionalArgs args) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        Bundle bundle = new Bundle(1);
        // The "args" key must match the one that handleArguments reads back.
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        args = bundle.getParcelable("args");
    }

    @Nullable @Override public View createContentView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.co, null);

        messagesList = root.findViewById(R.id.kb);
        // Must come after the findViewById above, because initMessagesAdapter attaches the adapter
        // to messagesList.
        initMessagesAdapter();

        MessageInput input = root.findViewById(R.id.gw);
        input.setInputListener(this);
        input.setTypingListener(this);

        return root;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageLoader = new ImageLoader() {
            @Override public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                // Glide is bound to this fragment, so image requests follow the fragment's
                // lifecycle.
                Glide.with(MessageDetailFragment.this)
                        .load(url)
                        .into(imageView);
            }
        };

    }

    /**
     * initMessagesAdapter reads presenter.loginUser, so this injection has to happen before the content
     * view is created.
     */
    @Override public void init() {
        // The module passes this fragment in as the presenter's view; the app component supplies
        // the login user, API service, Gson and toast helper.
        DaggerMessageDetailComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .messageDetailModule(new MessageDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Requests page 0, which the presenter sends to setMessages, for the partner in to_id,
        // then asks the server to clear unread messages from that user. Both requests are
        // asynchronous, so hideEmptyView runs before any result arrives.
        presenter.loadMessages(new HashMap<String, Object>() {{
            put("xxx_to", args.map.get("to_id"));
        }});

        presenter.clearUnread(new HashMap<String, Object>() {{
            put("user", args.map.get("to_id"));
        }});

        hideEmptyView();
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        // Throws if to_name is missing, because requireNonNull rejects the null before toString is
        // called.
        setTitle3(Objects.requireNonNull(args.map.get("to_name")).toString());
    }

    private void initMessagesAdapter() {
        LqIncomingTextMessageViewHolder.Payload holderPayload = new LqIncomingTextMessageViewHolder.Payload();
        holderPayload.extra = new LqIncomingTextMessageViewHolder.Extra() {
        };
        MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(LqIncomingTextMessageViewHolder.class, R.layout.dr, holderPayload)
                .setOutcomingTextConfig(LqOutcommingTextMessageViewHolder.class, R.layout.ds);

        // The adapter compares each message's author id with this login-user id to choose between
        // the outgoing and incoming holders configured above.
        messagesAdapter = new MessagesListAdapter<>(
                String.valueOf(presenter.loginUser.getId()), holders, imageLoader);
        messagesAdapter.setLoadMoreListener(this);
        // A click on this child view of a message opens the author's profile, passing the
        // creator's uuid and id.
        messagesAdapter.registerViewClickListener(R.id.ka, new MessagesListAdapter.OnMessageViewClickListener<MessageData>() {
            @Override
            public void onMessageViewClick(View view, final MessageData message) {
                startFragment(MyInfoDynamicFragment.newInstance(new AdditionalArgs(
                        new HashMap<String, Object>() {{
                            put("user_uuid", message.getCreator().getUuid());
                            put("user_id", message.getCreator().getId());
                        }}
                )));
            }
        });
        messagesAdapter.setDateHeadersFormatter(this);
        messagesList.setAdapter(messagesAdapter);
    }

    @Override public boolean onSubmit(final CharSequence input) {
        // This tip is closed in addNewMessages once the fetch that follows a successful post has
        // returned.
        showTip("发送中...");
        MessageData message = new MessageData();
        message.setContent(input.toString());
        Time now = new Time();
        now.setToNow();
        message.setCreatedTime(now.format("%Y-%m-%d %H:%M:%S"));
        MessageData.MessageUserBean creator = new MessageData.MessageUserBean();
        creator.setNickname(presenter.loginUser.getNickname());
        creator.setId(String.valueOf(presenter.loginUser.getId()));
        creator.setAvatar(presenter.loginUser.avatar);
        message.setCreator(creator);
        // Sends the newest known id so that sendMessage can then fetch everything after it, or "0"
        // when nothing is loaded yet. For example, with ids 40 to 42 loaded it sends 42 and later
        // asks for id__gt 42.
        presenter.sendMessage(new HashMap<String, Object>() {{
            put("content", input.toString());
            put("to", args.map.get("to_id"));
            if (messagesNewestFirst.isEmpty()) {
                put("most_recent_msg_id", "0");
            } else {
                put("most_recent_msg_id", messagesNewestFirst.peek().getId());
            }
        }});
        return true;
    }

    @Override public void onLoadMore(int page, int totalItemsCount) {
        // With nothing loaded there is no cursor, so no request is made.
        if (messagesOldestFirst.size()<1)return;
        // Asks for messages older than the oldest loaded one: with ids 101 to 150 loaded, id__lt
        // is 101. A nonzero page makes the presenter append the results.
        presenter.loadPage(page, new HashMap<String, Object>() {{
            put("xxx_to", args.map.get("to_id"));
            if (!messagesOldestFirst.isEmpty()) {
                put("id__lt", messagesOldestFirst.peek().getId());
            } else {
                put("id__lt", "0");
            }
        }});
    }
    // oldest first
    private PriorityQueue<MessageData> messagesOldestFirst = new PriorityQueue<>(1, new Comparator<MessageData>() {
        @Override
        public int compare(MessageData o1, MessageData o2) {
            return compareIds(o1, o2);
        }

        public int compareIds(MessageData o1, MessageData o2) {
            // Sorts ascending by numeric id, so peek returns the oldest loaded message. For ids 5
            // and 9 it returns 5 - 9 = -4, which puts 5 first.
            return Integer.valueOf(o1.getId()) - Integer.valueOf(o2.getId());
        }
    });

    @Override public void setMessages(List<MessageData> data) {
        // Adds the messages to the adapter's end and records them in both queues. The queues, not
        // the order of the list, give the cursors for later requests.
        messagesAdapter.addToEnd(data, false);
        messagesNewestFirst.addAll(data);
        messagesOldestFirst.addAll(data);
    }

    @Override
    public void onStartTyping() {

    }

    @Override
    public void onStopTyping() {

    }

    @Override public void appendMessages(List<MessageData> data) {
        messagesAdapter.addToEnd(data, false);
        messagesNewestFirst.addAll(data);
        messagesOldestFirst.addAll(data);
    }

    @Override public void addNewMessages(List<MessageData> data) {
        // Walks backward so that data.get(0) is added last and ends up at the adapter's start,
        // keeping the list's own order; true asks the adapter to scroll to each one.
        for (int i=data.size()-1; i>=0; i--) {
            messagesAdapter.addToStart(data.get(i), true);
        }
        // Only the newest-first queue is updated, so these messages move the send cursor but never
        // the older-page cursor.
        messagesNewestFirst.addAll(data);
        dismissTipDialog();
    }

    @Override public String format(Date date) {
        // Date headers use the device locale with a year-month-day hour-minute-second pattern; a
        // new formatter is built on each call.
        return new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒", Locale.getDefault()).format(date);
    }

    @Override protected void popBackStack() {
        Intent intent = new Intent();
        // Returns the newest loaded message to the previous screen; peek gives null when nothing
        // has been loaded.
        intent.putExtra(RESULT_DATA_KEY, messagesNewestFirst.peek());
        setFragmentResult(NO_RESULT_CODE, intent);
        super.popBackStack();
    }
}
