/*
 * Each test inserts a signed-in user with a chosen auth status straight into the app's local DAO.
 * It then builds MainActivity, starts a MaterialFragment and follows paging, search and refresh
 * through the adapter's item count. openList sets the fragment field that every other helper
 * reads, so it must run first. Counts include a loading row while more pages may follow. For
 * example, 15 added materials plus the three seeded ones give a first page of 15 plus the loader,
 * which is 16, then 18 once the last three arrive.
 */
package com.zenmerel.zx.material;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.data.LoginUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Study materials (J23): the list pages by 15 through the stand-in server, the search box filters
 * by name, a tap opens the file in a viewing app for verified accounts only. Seed: three
 * materials; addMaterials puts newer ones in front.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private MaterialFragment fragment;

    /** Signs in (auth status 2 = verified) and opens the list; returns its screen. */
    private View openList(int authStatus) {
        // The user row carries the server's token for this phone, so the fragment's requests are
        // authorised.
        LoginUser user = new LoginUser();
        user.setId(1);
        user.setUuid("13800000000");
        user.token = serverRule.server().tokenOf("13800000000");
        user.setSchool(1);
        user.authStatus = authStatus;
        ((App) app).getAppComponent().daoSession().getLoginUserDao().insert(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new MaterialFragment();
        activity.startFragment(fragment);
        // Waits until the first page has produced at least one row.
        waitFor(() -> fragment.getRecyclerView() != null && rows() > 0);
        return Screens.content(activity);
    }

    /** Rows in the list, the loading row at the end included. */
    private int rows() {
        return fragment.getRecyclerView().getAdapter().getItemCount();
    }

    private void scrollToEnd() {
        RecyclerView list = fragment.getRecyclerView();
        // Scrolling to the last position brings the loading row into view, which makes the list
        // ask for the next page. Idling the main looper runs that scroll.
        list.scrollToPosition(rows() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void search(String keyword) {
        ((SearchView) fragment.getView().findViewById(R.id.eo)).setQuery(keyword, true);
    }

    @Test
    public void pagesThroughTheListAndPullToRefreshClearsTheSearch() {
        serverRule.server().addMaterials(15);
        View screen = openList(2);
        assertEquals(16, rows()); // a full page and the loading row
        scrollToEnd();
        // The last three materials replace the loading row: 15 + 3 = 18.
        waitFor(() -> rows() == 18);
        scrollToEnd();
        assertEquals(18, rows()); // the short page was the last

        // Only one material matches 英语, so one row remains.
        search("英语");
        waitFor(() -> rows() == 1);
        fragment.getRefreshLayout().setToRefreshDirectly();
        // Refreshing reloads the first page, which is 16 rows, and the assertion below shows the
        // search box emptied as well.
        waitFor(() -> rows() == 16);
        assertEquals("", ((SearchView) screen.findViewById(R.id.eo)).getQuery().toString());
    }

    @Test
    public void aFullLastPageEndsWithAnEmptyOne() {
        // 12 added plus 3 seeded make exactly 15, one full page, so the loading row still shows
        // after the first load.
        serverRule.server().addMaterials(12);
        openList(2);
        assertEquals(16, rows());
        scrollToEnd();
        // The next page comes back empty and the loading row is dropped, leaving the 15 items.
        waitFor(() -> rows() == 15);
    }

    @Test
    public void searchingShowsTheMatchesOrTheEmptyState() {
        View screen = openList(2);
        search("数据结构");
        waitFor(() -> rows() == 1 && Screens.findText(screen, "数据结构实验指导书") != null);
        search("没有这份资料");
        waitFor(() -> Screens.findText(screen, "暂无数据") != null);
        // The empty state shows with no rows at all, not even a loading row.
        assertEquals(0, rows());
    }

    @Test
    public void aVerifiedAccountOpensTheFileInAViewingApp() {
        View screen = openList(2);
        Screens.click(screen, "大学英语四级词汇");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The port varies between runs, so only the local host and the media path of material-2
        // are matched.
        assertTrue(view.getDataString(), view.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/media/material-2\\.txt"));
    }

    @Test
    public void withNoViewingAppTheTapLeavesTheListOpen() {
        View screen = openList(2);
        // With checkActivities on, Robolectric refuses activities that nothing resolves, so the
        // view intent is not started and the list stays resumed.
        shadowOf(app).checkActivities(true);
        Screens.click(screen, "大学英语四级词汇");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(fragment.isResumed());
    }

    @Test
    public void anUnverifiedAccountIsAskedToVerifyFirst() {
        // Auth status 0 makes the tap show the verification dialog and start no activity.
        View screen = openList(0);
        Screens.click(screen, "大学英语四级词汇");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(Screens.findText(Screens.dialogView(), "当前账号未实名认证"));
    }
}
