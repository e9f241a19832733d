/*
 * Checks the discovery feeds after signing in through Posts: the following feed's content, refresh
 * and paging, avatars in recycled rows, and the campus feed's tag grid opening a topic. Some tests
 * add posts on the server as another user before or during the run, and each check waits on what
 * the views show. The qualifier gives a tall 400 by 1400 dp screen, so many rows are laid out at
 * once.
 */
package com.zenmerel.zx.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.dynamic.attention.AttentionFragment;
import com.zenmerel.zx.dynamic.tagdetail.TagDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.server.MeSeeds;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class FeedsTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Built from the rule field, which is already assigned here because field initializers run in
     * declaration order.
     */
    private final Posts posts = new Posts(serverRule);

    @Test
    public void followingFeedShowsThePinnedPostAndTheFollowedUsersPostsAndRefreshes() {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View root = Screens.content(activity);
        Posts.row(root, "期末周加油！");
        assertNotNull(Screens.findText(root, "说说你最喜欢的运动和理由，参与讨论赢取社团纪念品。"));
        // my own posts are not in the following feed
        assertNull(Screens.findText(Posts.following(activity).getRecyclerView(), "有没有一起复习数据结构的同学？图书馆三楼见。"));

        posts.post(Posts.FRIEND, "api/discovery/dynamic_conditions/", Map.of("content", "新的一天"));
        // Starts a refresh directly; the row for the post added just before must then appear.
        Posts.following(activity).getRefreshLayout().setToRefreshDirectly();
        Posts.row(root, "新的一天");
    }

    @Test
    public void aPublisherWithoutAnAvatarShowsNoneInARowThatShowedAnother() {
        // Twelve newer posts push the post of the publisher without an avatar down the list, so
        // its row is reached only by scrolling into recycled rows.
        for (int i = 1; i <= 12; i++) {
            posts.post(Posts.FRIEND, "api/discovery/dynamic_conditions/", Map.of("content", "第" + i + "条"));
        }
        MeSeeds.removeAvatar(serverRule.server(), "13600000000");  // 青年志愿者协会
        RecyclerView list = Posts.following(posts.discovery(Posts.ME, 2)).getRecyclerView();
        ImageView first = Posts.row(list, "第12条").findViewById(R.id.h7);
        // Waits until the top row shows an avatar, so that a row recycled later carries one.
        waitFor(() -> first.getDrawable() != null);
        // scrolling step by step binds rows that left the top, and showed 小红's avatar, to new items
        waitFor(() -> {
            // Each poll scrolls 200 px further, until the row with that publisher's name is bound.
            list.scrollBy(0, 200);
            return Screens.findText(list, "青年志愿者协会") != null;
        });
        // settle gives late image loads time to land. The avatar must still be empty afterwards,
        // not the one the recycled row showed before.
        ServerRule.settle();
        assertNull(((ImageView) Posts.row(list, "青年志愿者协会").findViewById(R.id.h7)).getDrawable());
    }

    @Test
    public void followingFeedLoadsTheNextPageAndStopsAfterAShortPage() {
        for (int i = 1; i <= 15; i++) {
            posts.post(Posts.FRIEND, "api/discovery/dynamic_conditions/", Map.of("content", "第" + i + "条"));
        }
        AttentionFragment feed = Posts.following(posts.discovery(Posts.ME, 2));
        RecyclerView list = feed.getRecyclerView();
        // The fifteen posts added here fill the first page exactly, so the count waits for 15
        // before scrolling.
        waitFor(() -> feed.adapter != null && feed.adapter.getItemCount() == 15);
        // Scrolling to the last item asks for the next page.
        list.scrollToPosition(14);
        // 18 followed posts: a full page of 15, then a page of 3, the last
        waitFor(() -> feed.adapter.getItemCount() == 18);
        // After the short last page, reaching the end again must not load more. The count stays 18
        // in both the fragment's adapter and the adapter the list holds.
        list.scrollToPosition(17);
        ServerRule.settle();
        assertEquals(18, feed.adapter.getItemCount());
        assertEquals(18, list.getAdapter().getItemCount());
    }

    @Test
    public void campusFeedShowsTheTagGridAndATagOpensItsTopic() {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View root = Screens.content(activity);
        Screens.click(root, "校园");
        // The tag grid loads after the switch to 校园, so the tag text is waited for before it is
        // clicked.
        waitFor(() -> Screens.findText(root, "#运动#") != null);
        Posts.row(root, "#学习交流# 有没有一起复习数据结构的同学？图书馆三楼见。");

        Screens.click(root, "#运动#");
        waitFor(() -> Posts.front(activity) instanceof TagDetailFragment);
        View topic = Posts.front(activity).getView();
        Posts.row(topic, "#运动# 傍晚的操场跑了五公里，晚霞很美。");
        // The topic page lists only posts with its own tag; a post with a different tag must be
        // absent.
        assertNull(Screens.findText(topic, "#美食# 食堂二楼新开的麻辣烫真不错，推荐！"));
    }
}
