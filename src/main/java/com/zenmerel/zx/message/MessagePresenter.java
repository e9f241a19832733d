/*
 * Fetches my messages and the notification count as two independent requests, each run on the io
 * scheduler and answered on the main thread. The message list is turned into conversations by
 * group, using the signed-in user's id to decide who the other side is. Every subscription is
 * added to one CompositeDisposable, and each answer reaches the view only while it is attached.
 */
package com.zenmerel.zx.message;

import com.telladex.xm.net.HttpError;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.MessageData;
import com.zenmerel.zx.data.UnreadMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the conversations of the messages tab (all my messages, grouped by the other person) and
 * the count of unread notifications.
 */
public class MessagePresenter {

    private final MessageContract.MessageView view;
    private final MainApi api;
    private final LoginUser loginUser;
    /**
     * Collects the subscription of every request that load starts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    MessagePresenter(MessageContract.MessageView view, MainApi api, LoginUser loginUser) {
        this.view = view;
        this.api = api;
        this.loginUser = loginUser;
    }

    public void load() {
        // Without a limit the server answers with every message of mine, newest first.
        api.getMyMessages(new HashMap<String, Object>() {{
            put("expand", "~all");
        }})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<MessageData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<MessageData> messages) {
                        // A response can arrive after the fragment has left the screen; the check
                        // drops it instead of touching a detached view.
                        if (view.isAttached()) {
                            // The user id is turned into a string because group compares it with
                            // the message users' string ids.
                            view.showConversations(group(messages, String.valueOf(loginUser.getId())));
                        }
                    }

                    @Override
                    protected void handleHttpError(HttpError e) {
                        if (view.isAttached()) {
                            view.showError(e);
                        }
                    }
                });
        api.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<UnreadMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UnreadMsg unread) {
                        if (view.isAttached()) {
                            view.showNotificationCount(unread.getNotificationsCount());
                        }
                    }
                });
    }

    /**
     * One conversation per other person, in the order of their newest message (messages come
     * newest first). My own id tells which side of a message is the other person.
     */
    static List<Conversation> group(List<MessageData> messages, String myId) {
        // A LinkedHashMap keeps peers in insertion order. The first message seen for a peer is the
        // newest, so it sets both the conversation's last message and the conversation's position
        // in the list.
        Map<String, Conversation> byPeer = new LinkedHashMap<>();
        for (MessageData message : messages) {
            boolean mine = myId.equals(message.getCreator().getId());
            MessageData.MessageUserBean peer = mine ? message.getTo() : message.getCreator();
            // For example, with messages newest first as A to me unread, me to A, B to me read, A
            // to me unread, the result is A (last is the first message, unread 2) followed by B
            // (unread 0).
            Conversation conversation = byPeer.get(peer.getId());
            if (conversation == null) {
                conversation = new Conversation();
                conversation.peer = peer;
                conversation.last = message;
                byPeer.put(peer.getId(), conversation);
            }
            if (!mine && !message.isRead()) {
                conversation.unread++;
            }
        }
        return new ArrayList<>(byPeer.values());
    }
}
