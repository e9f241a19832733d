/*
 * Test chat screen built on ChatKit: onCreate sets up a Glide image loader, the message list
 * adapter and the input field. This activity acts as the listener for sending, typing,
 * attachments, loading more and selection. Messages whose sender id equals userId appear as
 * outgoing, and all others appear as incoming with custom text holders. Submitting text adds a
 * message to the top of the list.
 */
package com.zenmerel.zx.test;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.MessageData;
import com.zenmerel.zx.message.holders.LqIncomingTextMessageViewHolder;
import com.zenmerel.zx.message.holders.LqOutcommingTextMessageViewHolder;

public class LqTestMsg extends AppCompatActivity implements MessageInput.AttachmentsListener,
        MessageInput.InputListener, MessageInput.TypingListener,
        MessagesListAdapter.OnLoadMoreListener,
        MessagesListAdapter.SelectionListener {

    protected final String userId = "1";
    protected ImageLoader imageLoader;
    protected MessagesListAdapter<MessageData> adapter;
    private Menu menu;
    private MessagesList messagesList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before initAdapter because the adapter constructor receives it.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload) {
                // Glide loads each URL the adapter passes into the given view; the payload is
                // ignored.
                Glide.with(LqTestMsg.this).load(url).into(imageView);
            }
        };
        setContentView(R.layout.co);
        // Must be found before initAdapter, which sets the adapter on it.
        this.messagesList = findViewById(R.id.kb);
        this.initAdapter();


        com.stfalcon.chatkit.messages.MessageInput input = findViewById(R.id.gw);
        //将该Activity做为发送消息的监听，必须实现MessageInput.InputListener接口
        input.setInputListener(this);
        //键盘输入监听
        input.setTypingListener(this);
        //附件按钮点击监听，必须实现MessageInput.AttachmentsListener接口
        input.setAttachmentsListener(this);
    }

    private void initAdapter() {

        // The payload and its empty Extra reach each incoming text holder through the holder
        // configuration.
        LqIncomingTextMessageViewHolder.Payload payload = new LqIncomingTextMessageViewHolder.Payload();
        LqIncomingTextMessageViewHolder.Extra e = new LqIncomingTextMessageViewHolder.Extra() {

        };
        payload.extra = e;
        MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(LqIncomingTextMessageViewHolder.class, R.layout.dr, payload)
                .setOutcomingTextConfig(LqOutcommingTextMessageViewHolder.class, R.layout.ds);
        this.adapter = new MessagesListAdapter<>(this.userId, holders, this.imageLoader);
        // Selection changes and load-more requests come back to this activity's onSelectionChanged
        // and onLoadMore.
        this.adapter.enableSelectionMode(this);
        this.adapter.setLoadMoreListener(this);
        //监听item内布局的点击事件
        this.adapter.registerViewClickListener(R.id.ka, new MessagesListAdapter.OnMessageViewClickListener<MessageData>() {
            @Override
            public void onMessageViewClick(View view, MessageData message) {
            }
        });

        this.messagesList.setAdapter(this.adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Reports a selection count of 0 once the menu is stored; returning true lets the menu be
        // displayed.
        this.onSelectionChanged(0);
        return true;
    }


    @Override
    public void onSelectionChanged(int i) {

    }
    @Override
    public void onLoadMore(int i, int i2) {
        // Only logs the request, at verbose level.
        timber.log.Timber.v("onLoadMore", new Object[0]);
    }

    @Override
    public void onAddAttachments() {

    }

    /**
     * Each submit builds a MessageData with a fixed timestamp and a fixed sender, TestUser with id 1
     * (the adapter's own user id, so it shows as outgoing), adds it to the adapter, and returns true.
     */
    @Override
    public boolean onSubmit(CharSequence input) {
        //处理发送动作
        //将消息加入适配器中

        MessageData data = new MessageData();
        data.setContent(input.toString());
        data.setCreatedTime("2019-01-01 08:00:00");
        MessageData.MessageUserBean bean = new MessageData.MessageUserBean();
        bean.setNickname("TestUser");
        bean.setId("1");
        bean.setAvatar("http://img.app.example/images/1/66ea8c9f97d82f5131c619d1f29283c4");
        data.setCreator(bean);
        // true makes the list scroll to the new message; returning true afterwards tells
        // MessageInput the text was accepted, so it clears the field.
        this.adapter.addToStart(data, true);
        return true;
    }





    @Override
    public void onStartTyping() {
        // MessageInput calls this when typing starts and, after a pause, calls onStopTyping; both
        // only log.
        timber.log.Timber.tag("Typing listener").v(  "start typing");
    }

    @Override
    public void onStopTyping() {
        timber.log.Timber.tag("Typing listener").v(  "stop typing");
    }
}
