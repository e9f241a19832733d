package com.zenmerel.zx.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.common.fragment.CommentFragment;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.goods.detail.FTDetailFragment;
import com.zenmerel.zx.lostandfound.detail.LFDetailFragment;
import com.zenmerel.zx.message.detail.MessageDetailFragment;
import com.zenmerel.zx.message.find.FindUserFragment;
import com.zenmerel.zx.message.notification.NotificationFragment;
import com.zenmerel.zx.parttime.detail.PartTimeDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.MessageSeeds;
import standin.server.StandInServer;

import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.MainStart.waitForText;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * ME is the server's test user. PEER is the other user whose messages and notifications are
     * seeded, and whose token get uses to read back what ME sent.
     */
    private static final String ME = StandInServer.TEST_PHONE;
    private static final String PEER = "13700000000";

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * newestFromPeer must be text the loaded list really shows. theChatLoadsOlderPages... passes
     * "第60" because its 60 seeded messages replace the default newest text on the peer's row.
     */
    private MainActivity messagesTab(String newestFromPeer) {
        MainActivity main = MainStart.as(serverRule, ME);
        Screens.click(Screens.content(main), "消息");
        waitForText(main, newestFromPeer);
        return main;
    }

    /**
     * The default is the peer's newest seeded message.
     */
    private MainActivity messagesTab() {
        return messagesTab("记得带上笔记本");
    }

    /** The conversation row showing name, as a person sees it. */
    private static View row(MainActivity main, String name) {
        View view = Screens.findText(Screens.content(main), name);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static String unreadOf(MainActivity main, String name) {
        TextView unread = row(main, name).findViewById(R.id.conversation_unread);
        // A hidden counter reads as null rather than its old text, which lets waitFor detect that
        // a count was cleared.
        return unread.isShown() ? unread.getText().toString() : null;
    }

    private static String badge(MainActivity main) {
        TextView badge = main.findViewById(R.id.main_tab_badge);
        // The badge is expected to hold the total of the unread counts, e.g. 1 + 1 = "2" in the
        // first test, and null once hidden.
        return badge.isShown() ? badge.getText().toString() : null;
    }

    private String get(String phone, String path) {
        try {
            // path is appended straight to baseUrl, so callers pass it without a leading slash.
            HttpURLConnection c = (HttpURLConnection) new URL(serverRule.server().baseUrl() + path).openConnection();
            // The token of the given phone makes the request count as that user's.
            c.setRequestProperty("Authorization", "Token " + serverRule.server().tokenOf(phone));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown unchecked, so get declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void conversationsShowTheirUnreadCountsAndTheBadgeTheTotal() {
        MessageSeeds.clearNotifications(serverRule.server());
        MainActivity main = messagesTab();
        // messagesTab only waited for the peer's row; this waits for the second conversation's row
        // as well.
        waitForText(main, "欢迎关注青年志愿者协会！");
        assertEquals("1", unreadOf(main, "小红"));
        assertEquals("1", unreadOf(main, "青年志愿者协会"));
        waitFor(() -> "2".equals(badge(main)));
        row(main, "小红").performClick();
        waitForScreen(main, MessageDetailFragment.class);
    }

    @Test
    public void readingAConversationClearsItsUnreadCount() {
        MessageSeeds.clearNotifications(serverRule.server());
        MainActivity main = messagesTab();
        row(main, "小红").performClick();
        waitForScreen(main, MessageDetailFragment.class);
        // Opening the chat must mark it read on the server, leaving a message_count of 1 from the
        // other conversation.
        waitFor(() -> get(ME, "api/message/messages/unread_count/").contains("\"message_count\":1"));
        MainStart.backToTabs(main);
        // After returning, both the row's counter and the badge must follow the server without a
        // manual refresh.
        waitFor(() -> unreadOf(main, "小红") == null);
        waitFor(() -> "1".equals(badge(main)));
    }

    @Test
    public void reselectingTheTabReloadsItsConversations() {
        MainActivity main = messagesTab();
        // addMessages appends a counter to the given text, so one message "周二见" shows as "周二见1".
        // It is seeded after the first load, so only the second tab click can show it.
        MessageSeeds.addMessages(serverRule.server(), "13500000000", ME, "周二见", 1);
        Screens.click(Screens.content(main), "消息");
        waitForText(main, "周二见1");
        assertEquals("1", unreadOf(main, "篮球社"));
    }

    @Test
    public void theChatLoadsOlderPagesSendsAndTheOtherUserReceives() {
        // Sixty messages "第1" to "第60" are seeded, more than the chat's first page holds.
        MessageSeeds.addMessages(serverRule.server(), PEER, ME, "第", 60);
        MainActivity main = messagesTab("第60");
        row(main, "小红").performClick();
        MessageDetailFragment chat = waitForScreen(main, MessageDetailFragment.class);
        waitForText(main, "第60");
        RecyclerView list = chat.getView().findViewById(R.id.kb);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        // Scrolling to the last loaded item must fetch an older page, so the adapter count has to
        // grow past firstPage.
        waitFor(() -> list.getAdapter().getItemCount() > firstPage);

        // The input and the send button are both looked up inside the view with id gw.
        EditText input = Screens.find(chat.getView().findViewById(R.id.gw), EditText.class);
        input.setText("明天见");
        View send = chat.getView().findViewById(R.id.gw);
        Screens.click(send, "发送");
        waitForText(main, "明天见");
        // Reading ME's conversation back as PEER, filtered by xxx_to with ME's id, proves that the
        // other user receives the text.
        assertTrue(get(PEER, "api/message/messages/my-message/?xxx_to="
                + MessageSeeds.idOf(serverRule.server(), ME)).contains("明天见"));
    }

    @Test
    public void notificationsPageAndEachTypeOpensItsTarget() {
        MessageSeeds.clearNotifications(serverRule.server());
        // Sixteen type-4 notifications plus the five typed ones give 21, more than one page, so
        // reaching at least 21 needs a second load.
        for (int i = 1; i <= 16; i++) {
            MessageSeeds.notify(serverRule.server(), ME, PEER, 4, "关注了你" + i);
        }
        // Each entry holds a notification type code, its text and the fragment class that tapping
        // it must open.
        Object[][] types = {{1, "赞了你的动态", DDODFragment.class}, {2, "赞了你的闲置", FTDetailFragment.class},
                {3, "赞了你的失物招领", LFDetailFragment.class}, {5, "报名了你的兼职", PartTimeDetailFragment.class},
                {6, "赞了你的评论", CommentFragment.class}};
        for (Object[] type : types) {
            MessageSeeds.notify(serverRule.server(), ME, PEER, (int) type[0], (String) type[1]);
        }
        MainActivity main = messagesTab();
        Screens.click(Screens.content(main), "通知");
        NotificationFragment notifications = waitForScreen(main, NotificationFragment.class);
        waitForText(main, "赞了你的评论");
        RecyclerView list = notifications.getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() >= 21);

        for (Object[] type : types) {
            // The five typed notifications are the newest, so scrolling back to the top puts each
            // one on screen again after a back press.
            list.scrollToPosition(0);
            waitForText(main, (String) type[1]);
            Screens.click(Screens.content(main), (String) type[1]);
            waitForScreen(main, ((Class<?>) type[2]).asSubclass(Fragment.class));
            main.onBackPressed();
            waitForScreen(main, NotificationFragment.class);
        }
        // Position 5 is the first row after the five typed ones, the newest type-4 notification
        // "关注了你16".
        list.scrollToPosition(5);
        waitForText(main, "关注了你16");
        Screens.click(Screens.content(main), "关注了你16");
        // The back stack is checked right after the click, with no wait for a screen.
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void addOpensFindPeople() {
        MainActivity main = messagesTab();
        Screens.click(Screens.content(main), "添加");
        waitForScreen(main, FindUserFragment.class);
    }
}
