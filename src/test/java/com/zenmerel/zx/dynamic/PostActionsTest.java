/*
 * Checks the actions on a post in the discovery feed and in its detail page: like and unlike,
 * comment, collect, report, share, comment likes and delete. It also covers the verification
 * prompt for an account that may not act. Each action goes through the row's views. The test then
 * waits for the row's count to change and checks the post through Posts.dynamic.
 */
package com.zenmerel.zx.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.discovery.DiscoveryFragment;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;
import com.zenmerel.zx.me.setting.auth.SettingAuthFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PostActionsTest {

    private static final String CHEER = "期末周加油！";
    private static final String RUN = "傍晚的操场跑了五公里，晚霞很美。";

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Posts posts = new Posts(serverRule);

    /**
     * Called again after each action instead of being kept, so each assert reads a fresh result.
     */
    private JsonObject cheer() {
        return posts.dynamic(Posts.ME, CHEER);
    }

    @Test
    public void likeUnlikeCommentCollectReportAndShareAPost() {
        View root = Screens.content(posts.discovery(Posts.ME, 2));

        // Keeps the plain text color to tell a liked button from an unliked one. The fields
        // asserted after each click tie the buttons to them: button 0 to is_like, button 1 to
        // comment_set and button 2 to sc.
        int plain = ((TextView) Posts.button(Posts.row(root, CHEER), 0)).getCurrentTextColor();
        Posts.button(Posts.row(root, CHEER), 0).performClick();
        waitFor(() -> "1".equals(Posts.text(Posts.button(Posts.row(root, CHEER), 0))));
        assertTrue(cheer().get("is_like").getAsBoolean());
        assertNotEquals(plain, ((TextView) Posts.button(Posts.row(root, CHEER), 0)).getCurrentTextColor()); // liked shows
        Posts.button(Posts.row(root, CHEER), 0).performClick();
        waitFor(() -> "0".equals(Posts.text(Posts.button(Posts.row(root, CHEER), 0))));
        assertFalse(cheer().get("is_like").getAsBoolean());
        // Unliking must restore exactly the plain color.
        assertEquals(plain, ((TextView) Posts.button(Posts.row(root, CHEER), 0)).getCurrentTextColor());

        Posts.button(Posts.row(root, CHEER), 1).performClick();
        waitFor(() -> Screens.dialog() != null);
        ((EditText) Screens.dialogView().findViewById(R.id.comment_input_text)).setText("一起加油");
        // 发送 is searched in the dialog's decor view, because the dialog does not belong to the
        // activity's view tree.
        Screens.click(Screens.dialogView(), "发送");
        waitFor(() -> "1".equals(Posts.text(Posts.button(Posts.row(root, CHEER), 1))));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("一起加油", cheer().getAsJsonArray("comment_set").get(0).getAsJsonObject().get("content").getAsString());

        Posts.menu(Posts.row(root, CHEER), "收藏");
        waitFor(() -> cheer().get("is_collection").getAsBoolean());
        Posts.menu(Posts.row(root, CHEER), "举报");

        Posts.button(Posts.row(root, CHEER), 2).performClick();
        waitFor(() -> "1".equals(Posts.text(Posts.button(Posts.row(root, CHEER), 2))));
        assertEquals(1, cheer().get("sc").getAsInt());
    }

    @Test
    public void aShareThatTheServerRefusesClosesItsProgressTip() {
        View root = Screens.content(posts.discovery(Posts.ME, 2));
        View row = Posts.row(root, CHEER);
        // The post is deleted on the server as FRIEND while its row still shows, so the share
        // request is refused.
        posts.delete(Posts.FRIEND, cheer().get("uuid").getAsString());
        Posts.button(row, 2).performClick();
        // The share still starts an activity. Once it has, no dialog may remain, which shows the
        // progress tip was closed.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        assertNull(Screens.dialog());
    }

    @Test
    public void likingACommentUnderAPost() {
        View root = Screens.content(posts.discovery(Posts.ME, 2));
        View preview = Posts.row(root, "#美食# 食堂二楼新开的麻辣烫真不错，推荐！").findViewById(R.id.i7);
        // The comment's row is the parent of the text showing publisher and content, and the view
        // clicked is looked up by id within that row.
        View comment = (View) Screens.findText(preview, "青年志愿者协会:周末一起去？").getParent();
        comment.findViewById(R.id.q7).performClick();
        // Success is read from the server: the first comment of that post must have is_like set.
        waitFor(() -> posts.dynamic(Posts.ME, "食堂二楼新开的麻辣烫真不错，推荐！").getAsJsonArray("comment_set")
                .get(0).getAsJsonObject().get("is_like").getAsBoolean());
    }

    @Test
    public void deletingMyPostRemovesItFromTheFeed() {
        View root = Screens.content(posts.discovery(Posts.ME, 2));
        Screens.click(root, "校园");
        // The campus feed shows the post with its tag prefix, so the row is found by the prefixed
        // text, while the server lookup uses the plain text.
        Posts.menu(Posts.row(root, "#运动# " + RUN), "删除");
        waitFor(() -> Screens.findText(root, "#运动# " + RUN) == null);
        assertNull(posts.dynamic(Posts.ME, RUN));
    }

    @Test
    public void deletingMyPostInItsDetailClosesTheDetail() {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View root = Screens.content(activity);
        Screens.click(root, "校园");
        Posts.row(root, "#运动# " + RUN).performClick();
        waitFor(() -> Posts.front(activity) instanceof DDODFragment);
        View header = Posts.front(activity).getView().findViewById(R.id.i4);
        // Waits for the header's first button to show text before its menu is used.
        waitFor(() -> !Posts.text(Posts.button((View) header.getParent(), 0)).isEmpty());
        Posts.menu((View) header.getParent(), "删除");
        // Deleting the post in its detail must return to DiscoveryFragment.
        waitFor(() -> Posts.front(activity) instanceof DiscoveryFragment);
        assertNull(posts.dynamic(Posts.ME, RUN));
    }

    @Test
    public void anUnverifiedUserIsSentToVerification() {
        // With 0 as the second argument instead of 2, a like opens a dialog instead of liking. 去认证
        // must open SettingAuthFragment, and the post stays unliked.
        MainActivity activity = posts.discovery(Posts.ME, 0);
        View root = Screens.content(activity);
        Posts.button(Posts.row(root, CHEER), 0).performClick();
        waitFor(() -> Screens.dialog() != null);
        assertNotNull(Screens.findText(Screens.dialogView(), "当前账号未实名认证"));
        Screens.click(Screens.dialogView(), "去认证");
        waitFor(() -> Posts.front(activity) instanceof SettingAuthFragment);
        assertFalse(cheer().get("is_like").getAsBoolean());
    }
}
