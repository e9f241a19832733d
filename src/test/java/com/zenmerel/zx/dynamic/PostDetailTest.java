/*
 * Checks the detail page of a post opened from the feed: its text, images, comments and image
 * preview, taking a like back there and seeing the feed row follow, and liking a comment. detail
 * clicks a row and waits until DDODFragment is in front and a known comment shows, so each test
 * starts on a loaded page.
 */
package com.zenmerel.zx.dynamic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telladex.xm.common.PreviewImageActivity;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.discovery.DiscoveryFragment;
import com.zenmerel.zx.dynamic.detail.other.DDODFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PostDetailTest {

    private static final String NOODLES = "#美食# 食堂二楼新开的麻辣烫真不错，推荐！";

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Posts posts = new Posts(serverRule);

    private static View detail(MainActivity activity, View row) {
        row.performClick();
        waitFor(() -> Posts.front(activity) instanceof DDODFragment);
        View page = Posts.front(activity).getView();
        waitFor(() -> Screens.findText(page, "看起来好好吃！") != null);
        return page;
    }

    @Test
    public void detailShowsThePostItsImagesAndCommentsAndBackUpdatesTheRow() {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View root = Screens.content(activity);
        View page = detail(activity, Posts.row(root, NOODLES));
        assertNotNull(Screens.findText(page, "食堂二楼新开的麻辣烫真不错，推荐！"));
        assertNotNull(Screens.findText(page, "周末一起去？"));

        // a tap on an image opens the preview at that image
        ViewGroup images = page.findViewById(R.id.fi);
        // Exactly two image views are expected; the second one, at index 1, is clicked.
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        // The click must start PreviewImageActivity with image_index 1 and two entries in
        // image_items.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("image_index", -1));
        assertEquals(2, preview.getStringArrayListExtra("image_items").size());
        // The viewer built from that intent shows 2 / 2, meaning the second of two images.
        PreviewImageActivity viewer = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        assertNotNull(Screens.findText(Screens.content(viewer), "2 / 2"));

        // 小明 liked this post already: the like button takes the like back
        View like = page.findViewById(R.id.m4);
        // A click on the liked button takes the like back: the count goes from 1 to 0 and is_like
        // turns false on the server.
        assertEquals("1", Posts.text(like));
        like.performClick();
        waitFor(() -> "0".equals(Posts.text(like)));
        assertFalse(posts.dynamic(Posts.ME, "食堂二楼新开的麻辣烫真不错，推荐！").get("is_like").getAsBoolean());

        // Back returns to DiscoveryFragment. There the row's like count must also read 0, without
        // the test reloading the feed.
        activity.onBackPressed();
        waitFor(() -> Posts.front(activity) instanceof DiscoveryFragment);
        waitFor(() -> "0".equals(Posts.text(Posts.button(Posts.row(root, NOODLES), 0))));
    }

    @Test
    public void likingACommentInTheDetailCountsIt() {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View page = detail(activity, Posts.row(Screens.content(activity), NOODLES));
        // The comment's count in the view with id q7 starts at 0.
        View likes = Posts.row(page, "周末一起去？").findViewById(R.id.q7);
        assertEquals("0", Posts.text(likes));
        likes.performClick();
        // the row is bound again (in a new holder)
        waitFor(() -> "1".equals(Posts.text(Posts.row(page, "周末一起去？").findViewById(R.id.q7))));
        boolean liked = false;
        // Scans every comment returned for comment_type 1 rather than one fixed index. The check
        // passes when any comment with that content is liked.
        for (com.google.gson.JsonElement c : posts.get(Posts.ME, "api/abc/comments/?comment_type=1").getAsJsonArray()) {
            liked |= c.getAsJsonObject().get("content").getAsString().equals("周末一起去？")
                    && c.getAsJsonObject().get("is_like").getAsBoolean();
        }
        assertTrue(liked);
    }
}
