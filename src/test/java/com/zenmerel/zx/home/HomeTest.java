/*
 * Covers the home tab. MainStart signs a user in, and the tests wait for 课程表 to know the grid has
 * been built. Grid entries open their screens by key, and feed activities open
 * IndexDetailFragment, which either renders HTML in a template or loads a page with a JavaScript
 * bridge. Pull to refresh reloads both the grid and the feed. HomeSeeds changes the server's data
 * before the activity starts or before a refresh.
 */
package com.zenmerel.zx.home;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.telladex.xm.AppResources;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.finalmark.FinalMarkFragment;
import com.zenmerel.zx.goods.ft.FTFragment;
import com.zenmerel.zx.home.Index.IndexFragment;
import com.zenmerel.zx.home.Index.detail.IndexDetailFragment;
import com.zenmerel.zx.lostandfound.list.FLLFragment;
import com.zenmerel.zx.material.MaterialFragment;
import com.zenmerel.zx.message.find.xfind.findclub.FindClubFragment;
import com.zenmerel.zx.parttime.PartTimeFragment;
import com.zenmerel.zx.super_web.AgentWebFragment;
import com.zenmerel.zx.timetable.week.TableFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.HomeSeeds;
import standin.server.StandInServer;

import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.MainStart.waitForText;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private MainActivity main(String phone) {
        MainActivity main = MainStart.as(serverRule, phone);
        waitForText(main, "课程表");
        return main;
    }

    /**
     * The home tab fragment is looked up by its tag main_tab_0 in the activity's fragment manager.
     */
    private static IndexFragment home(MainActivity main) {
        return (IndexFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
    }

    @Test
    public void eachGridEntryOpensItsScreen() {
        MainActivity main = main(StandInServer.TEST_PHONE);
        // A LinkedHashMap keeps the entries in the order they are visited. Each entry is tapped,
        // its screen is awaited, and backToTabs returns to the tabs before the next entry.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("课程表", TableFragment.class);
        entries.put("成绩查询", FinalMarkFragment.class);
        entries.put("失物招领", FLLFragment.class);
        entries.put("二手闲置", FTFragment.class);
        entries.put("兼职", PartTimeFragment.class);
        entries.put("学习资料", MaterialFragment.class);
        entries.put("校园网页", AgentWebFragment.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            // coming back to the tabs reloads the home tab, so the grid is built again
            waitForText(main, entry.getKey());
            Screens.click(Screens.content(main), entry.getKey());
            waitForScreen(main, entry.getValue().asSubclass(androidx.fragment.app.Fragment.class));
            MainStart.backToTabs(main);
        }
    }

    @Test
    public void anUnknownGridKeyOpensNothing() {
        // The added entry has the key club. After the tap and an idle of the looper, the back
        // stack must still hold only one entry.
        HomeSeeds.addGridEntry(serverRule.server(), "新功能", "club");
        MainActivity main = main(StandInServer.TEST_PHONE);
        waitForText(main, "新功能");
        Screens.click(Screens.content(main), "新功能");
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theFeedPagesAndPullToRefreshReloadsGridAndFeed() {
        // Twenty activities are added, so after the first load fewer than 20 items are listed.
        // Scrolling to position 14 must then raise the count to at least 22.
        HomeSeeds.addActivities(serverRule.server(), "讲座", 20);
        MainActivity main = main(StandInServer.TEST_PHONE);
        waitForText(main, "讲座20");
        // the tab asks for its first page twice as it starts; a late answer would replace the next page
        ServerRule.settle();
        RecyclerView feed = home(main).getRecyclerView();
        assertTrue(feed.getAdapter().getItemCount() < 20);
        feed.scrollToPosition(14);
        waitFor(() -> feed.getAdapter().getItemCount() >= 22);

        // The new activity and grid entry are added after the first load, so seeing 晚会1 and 社团
        // shows that the pull reloaded both the feed and the grid.
        HomeSeeds.addActivities(serverRule.server(), "晚会", 1);
        HomeSeeds.addGridEntry(serverRule.server(), "社团", "club");
        QMUIPullRefreshLayout pull = home(main).getRootView().findViewById(AppResources.id.pull_to_refresh);
        pull.setToRefreshDirectly();
        waitForText(main, "晚会1");
        waitForText(main, "社团");
    }

    @Test
    public void anEmptyFeedLeavesTheGrid() {
        // With no activities, the feed adapter reaches zero items, yet the grid still opens 学习资料.
        HomeSeeds.removeActivities(serverRule.server());
        MainActivity main = main(StandInServer.TEST_PHONE);
        waitFor(() -> home(main).getRecyclerView().getAdapter().getItemCount() == 0);
        Screens.click(Screens.content(main), "学习资料");
        waitForScreen(main, MaterialFragment.class);
    }

    @Test
    public void anHtmlActivityRendersInTheTemplate() {
        MainActivity main = main(StandInServer.TEST_PHONE);
        waitForText(main, "敬老院志愿服务");
        Screens.click(Screens.content(main), "敬老院志愿服务");
        IndexDetailFragment detail = waitForScreen(main, IndexDetailFragment.class);
        // ShadowWebView records the loadDataWithBaseURL call. Its HTML must carry a viewport meta
        // tag and the activity title inside an h3.
        ShadowWebView web = shadowOf(Screens.find(detail.getView(), WebView.class));
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("name=\"viewport\""));
        assertTrue(html.contains("<h3>敬老院志愿服务</h3>"));
    }

    /**
     * Used by both bridge tests. It opens 篮球社招新, checks the loaded URL path, and returns the
     * object registered under the JavaScript name "android".
     */
    private Object openWebActivity(MainActivity main) {
        waitForText(main, "篮球社招新");
        Screens.click(Screens.content(main), "篮球社招新");
        IndexDetailFragment detail = waitForScreen(main, IndexDetailFragment.class);
        ShadowWebView web = shadowOf(Screens.find(detail.getView(), WebView.class));
        waitFor(() -> web.getLastLoadedUrl() != null);
        assertTrue(web.getLastLoadedUrl().contains("/api/app_html/recuriting/"));
        return web.getJavascriptInterface("android");
    }

    /**
     * The bridge's class is not known here, so backToAndroid is found by reflection and called
     * with "skipClubs".
     */
    private static void callBridge(Object bridge) throws Exception {
        Method back = bridge.getClass().getMethod("backToAndroid", String.class);
        back.invoke(bridge, "skipClubs");
    }

    @Test
    public void aWebActivityOpensItsPageWhoseBridgeOpensFindClubs() throws Exception {
        MainActivity main = main(StandInServer.TEST_PHONE);
        callBridge(openWebActivity(main));
        waitForScreen(main, FindClubFragment.class);
    }

    @Test
    public void theBridgeAsksAnUnverifiedUserToVerify() throws Exception {
        // For this account, the bridge call must show a dialog containing 当前账号未实名认证 instead of
        // opening FindClubFragment, and the detail stays in front.
        MainActivity main = main("13600000000");
        Object bridge = openWebActivity(main);
        callBridge(bridge);
        waitFor(() -> Screens.dialog() != null);
        assertNotNull(Screens.findText(Screens.dialogView(), "当前账号未实名认证"));
        assertTrue(Screens.front(main, R.id.main_container) instanceof IndexDetailFragment);
    }

    @Test
    public void anInAppWebPageTakesThePageTitle() {
        MainActivity main = main(StandInServer.TEST_PHONE);
        Screens.click(Screens.content(main), "校园网页");
        AgentWebFragment page = waitForScreen(main, AgentWebFragment.class);
        WebView webView = Screens.find(page.getView(), WebView.class);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // The title is delivered by calling the WebChromeClient directly, as a loaded page would,
        // and the top bar must then show it.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "卡包");
        assertEquals("卡包", page.getTopBar().getTitleView().getText().toString());
    }
}
