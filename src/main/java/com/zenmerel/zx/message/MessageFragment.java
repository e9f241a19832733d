/*
 * Builds the messages tab on a continuous nested fragment: a top area with the notifications
 * entry, a conversation list fed by ConversationAdapter, and a top-bar text button that opens user
 * search. A refresh asks MessagePresenter to load, and the presenter answers through
 * showConversations and showNotificationCount. So init must have created the presenter, and
 * createTopAreaView must have set the count view, before those answers arrive. Taps start other
 * fragments: notifications, user search, or the chat with a row's peer.
 */
package com.zenmerel.zx.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.telladex.xm.qmui.LqContinuousNestedFragment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.home.Reloadable;
import com.zenmerel.zx.message.detail.MessageDetailFragment;
import com.zenmerel.zx.message.find.FindUserFragment;
import com.zenmerel.zx.message.notification.NotificationFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Messages tab: the notifications entry with its unread count on top, the conversations below
 * (a tap opens the chat), and "添加" in the top bar to find people.
 */
public class MessageFragment extends LqContinuousNestedFragment
        implements Reloadable, MessageContract.MessageView {

    MessagePresenter presenter;

    private ConversationAdapter adapter;
    private TextView notificationCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackButtonHidden(true);
    }

    @Override
    public void init() {
        // The application's component supplies the API and the signed-in user; getActivity() is
        // required to be non-null, so init throws if the fragment is not attached.
        AppComponent component = ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent();
        presenter = new MessagePresenter(this, component.mainApi(), component.loginUser());
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Inflating with a null root means the inflater does not apply the layout parameters of
        // the layout's root element.
        View top = LayoutInflater.from(getContext()).inflate(R.layout.message_tab_top, null);
        notificationCount = top.findViewById(R.id.message_notification_count);
        top.findViewById(R.id.message_notifications)
                .setOnClickListener(v -> startFragment(new NotificationFragment()));
        return top;
    }

    @Override
    public void onTopBarReady(QMUITopBarLayout topbar) {
        super.onTopBarReady(topbar);
        topbar.addRightTextButton("添加", R.id.message_add)
                .setOnClickListener(v -> startFragment(new FindUserFragment()));
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("消息");
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is made once and reused, so the click listener is set only the first time.
        if (adapter == null) {
            adapter = new ConversationAdapter(this);
            adapter.setOnItemClickListener((itemView, position) -> {
                final Conversation conversation = adapter.getItem(position);
                // The chat gets the peer's id and nickname under the keys to_id and to_name, read
                // from the conversation at the tapped position when the tap happens.
                startFragment(MessageDetailFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
                    put("to_id", conversation.peer.getId());
                    put("to_name", conversation.peer.getNickname());
                }})));
            });
        }
        return adapter;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each refresh starts both requests again; the list and the count are replaced when the
        // requests answer.
        presenter.load();
    }

    @Override
    public void reload() {
        refreshData();
    }

    @Override
    public void showConversations(List<Conversation> conversations) {
        hideEmptyView();
        // All conversations come in one load, so the list reports that no further page exists.
        onItemsLoaded(0);
        adapter.setItems(conversations);
    }

    /** An empty conversation list keeps the notifications entry in view instead of the no-data page. */
    @Override
    public void showNoData() {
    }

    @Override
    public void showNotificationCount(int count) {
        // The same cap as the conversation badge applies: above 99 reads "99+", and 0 hides the
        // count.
        notificationCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        notificationCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
