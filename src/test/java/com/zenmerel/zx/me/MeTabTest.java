/*
 * Tests the me tab under Robolectric against the local server from ServerRule: the name, avatar
 * and counters, the relation lists with their paging and search, the card and participation web
 * pages, and the publication and collection tabs. meTab signs in as the test account, opens 我的 and
 * waits for 卡包, which marks the tab as drawn. Two table-driven helpers keep the tests short.
 * eachTabShows clicks each tab of a host and checks one row it must show and one it must not;
 * loadedUrl waits for a WebView's first load.
 */
package com.zenmerel.zx.me;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.dynamic.detail.inject.DynamicFragment;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.goods.GoodsFragment;
import com.zenmerel.zx.lostandfound.LostAndFoundFragment;
import com.zenmerel.zx.me.collection.MyCollectionFragment;
import com.zenmerel.zx.me.publish.PublishFragment;
import com.zenmerel.zx.me.relation.RelationFragment;
import com.zenmerel.zx.parttime.PartTimeFragment;
import com.zenmerel.zx.super_web.AgentWebFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.MeSeeds;
import standin.server.PartTimeSeeds;
import standin.server.StandInServer;

import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.MainStart.waitForText;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private static final String ME = StandInServer.TEST_PHONE; // 小明
    /**
     * Second account whose items are the ones collected in the collections test.
     */
    private static final String FRIEND = "13700000000";         // 小红

    @Rule
    public ServerRule serverRule = new ServerRule();

    private MainActivity meTab() {
        MainActivity main = MainStart.as(serverRule, ME);
        Screens.click(Screens.content(main), "我的");
        waitForText(main, "卡包");
        return main;
    }

    /** The four counters as shown: mutual, following, fans, clubs. */
    private static List<String> counters(MainActivity main) {
        // Counters sit at even child indexes of i4, so the loop steps by two; each counter's text
        // is the first child of its group. Four groups at 0, 2, 4 and 6 give four values.
        LinearLayout bar = main.findViewById(R.id.i4);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i += 2) {
            shown.add(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return shown;
    }

    private static String loadedUrl(AgentWebFragment page) {
        WebView web = Screens.find(page.getView(), WebView.class);
        // Waits until the page's WebView has been asked to load a URL.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Opens each tab of host (title, page class, a row it shows, a row it must not show). */
    private static void eachTabShows(Fragment host, Object[][] tabs) {
        for (Object[] tab : tabs) {
            // Each tab row holds the tab title, the page class, a text that must appear and a text
            // that must not.
            Screens.click(host.getView(), (String) tab[0]);
            Fragment page = host.getChildFragmentManager().getFragments().stream()
                    .filter(((Class<?>) tab[1])::isInstance).findFirst().get();
            waitFor(() -> Screens.findText(page.getView(), (String) tab[2]) != null);
            // The failure message names the tab and the text that should not be there.
            assertNull(tab[0] + " shows " + tab[3], Screens.findText(page.getView(), (String) tab[3]));
        }
    }

    @Test
    public void theTabShowsMyNameAvatarAndTheServersCounters() {
        MainActivity main = MainStart.as(serverRule, ME);
        // The fan is added after sign-in but before the tab opens, so the counters fetched on
        // opening include it as the third value, 3.
        MeSeeds.addFans(serverRule.server(), ME, "粉丝", 1);
        Screens.click(Screens.content(main), "我的");
        waitForText(main, "小明");
        waitFor(() -> counters(main).equals(List.of("1", "1", "3", "1")));
        // The avatar is tapped only once its image has loaded; it opens the user's own dynamic
        // list.
        waitFor(() -> ((ImageView) main.findViewById(R.id.h7)).getDrawable() != null);
        main.findViewById(R.id.h7).performClick();
        waitForScreen(main, MyInfoDynamicFragment.class);
    }

    @Test
    public void eachCounterOpensItsRelationListWhichSearches() {
        MainActivity main = meTab();
        // Each row holds a counter title, a name its list must show and a name it must not.
        String[][] lists = {{"互关", "小红", "青年志愿者协会"}, {"关注", "小红", "青年志愿者协会"},
                {"关注的社团", "青年志愿者协会", "小红"}, {"粉丝", "篮球社", "青年志愿者协会"}};
        RelationFragment relation = null;
        for (String[] list : lists) {
            // Goes back to the tab bar before every list except the first.
            if (relation != null) MainStart.backToTabs(main);
            Screens.click(Screens.content(main), list[0]);
            relation = waitForScreen(main, RelationFragment.class);
            View rows = relation.getRecyclerView();
            waitFor(() -> Screens.findText(rows, list[1]) != null);
            assertNull(Screens.findText(rows, list[2]));
        }
        assertTrue(Screens.findText(relation.getRecyclerView(), "小红") != null);
        // The loop ends on the fans list; searching 篮球 there hides the other account and keeps the
        // club.
        Screens.find(relation.getView(), SearchView.class).setQuery("篮球", true);
        View rows = relation.getRecyclerView();
        waitFor(() -> Screens.findText(rows, "小红") == null);
        assertTrue(Screens.findText(rows, "篮球社") != null);
    }

    @Test
    public void aRelationListLoadsTheNextPageBelowTheFirst() {
        MeSeeds.addFans(serverRule.server(), ME, "粉丝", 25);
        MainActivity main = meTab();
        Screens.click(Screens.content(main), "粉丝");
        RecyclerView list = waitForScreen(main, RelationFragment.class).getRecyclerView();
        waitFor(() -> Screens.findText(list, "粉丝25") != null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The fans counter showed 3 after one added fan, so two fans exist already; with 25 more,
        // both pages hold 27 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 27);
        list.scrollToPosition(0);
        // After scrolling back up, 粉丝25 is still in the list, so the second page was appended
        // below the first instead of replacing it.
        waitFor(() -> Screens.findText(list, "粉丝25") != null);
    }

    @Test
    public void cardsAndParticipationOpenTheirPagesForMe() {
        MainActivity main = meTab();
        // The local user's uuid is read from the app so that the expected page URLs can be built.
        String uuid = ((App) RuntimeEnvironment.getApplication()).getAppComponent().loginUser().getUuid();
        Screens.click(Screens.content(main), "卡包");
        // Each page must load exactly the fixed address with the user's uuid as its only query
        // parameter.
        assertEquals("https://app.example/api/app_html/packages/?uuid=" + uuid, loadedUrl(waitForScreen(main, AgentWebFragment.class)));
        MainStart.backToTabs(main);
        Screens.click(Screens.content(main), "参与");
        assertEquals("https://app.example/api/app_html/recuriting/?uuid=" + uuid, loadedUrl(waitForScreen(main, AgentWebFragment.class)));
    }

    @Test
    public void publicationsListMyOwnItemsInEachTab() {
        // One part-time post by the test account gives the 兼职 publications tab its "兼职 1" row.
        PartTimeSeeds.addPosts(serverRule.server(), ME, 1);
        MainActivity main = meTab();
        Screens.click(Screens.content(main), "发布");
        eachTabShows(waitForScreen(main, PublishFragment.class), new Object[][]{
                {"动态", DynamicFragment.class, "#运动# 傍晚的操场跑了五公里，晚霞很美。", "#美食# 食堂二楼新开的麻辣烫真不错，推荐！"},
                {"失物", LostAndFoundFragment.class, "在二教捡到一张校园卡，姓名张同学。", "丢失一把蓝色雨伞，在图书馆门口。"},
                {"二手", GoodsFragment.class, "求购二手蓝牙耳机一副，价格好商量。", "九成新《高等数学》上下册，附笔记。"},
                {"兼职", PartTimeFragment.class, "兼职 1", "家教：初二数学，每周两次，男女各两名。"}});
    }

    @Test
    public void collectionsListWhatICollectedInEachTab() {
        // Records two collections by the test account from the second account, of kinds 3 and 5.
        MeSeeds.collect(serverRule.server(), ME, 3, FRIEND);
        MeSeeds.collect(serverRule.server(), ME, 5, FRIEND);
        MainActivity main = meTab();
        Screens.click(Screens.content(main), "收藏");
        eachTabShows(waitForScreen(main, MyCollectionFragment.class), new Object[][]{
                {"动态", DynamicFragment.class, "#社团活动# 本周六上午社区敬老院志愿活动，欢迎报名参加。", "#运动# 傍晚的操场跑了五公里，晚霞很美。"},
                {"失物", LostAndFoundFragment.class, "丢失一把蓝色雨伞，在图书馆门口。", "在二教捡到一张校园卡，姓名张同学。"},
                {"二手", GoodsFragment.class, "九成新《高等数学》上下册，附笔记。", "求购二手蓝牙耳机一副，价格好商量。"},
                {"兼职", PartTimeFragment.class, "家教：初二数学，每周两次，男女各两名。", "招募周末图书馆整理志愿者，每次 3 小时，有补贴。"}});
    }
}
