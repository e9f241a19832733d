package com.zenmerel.zx.parttime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telladex.xm.qmui.LqListFragment;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.parttime.apply.PartTimeApplyFragment;
import com.zenmerel.zx.parttime.create.PartTimeCreateFragment;
import com.zenmerel.zx.parttime.detail.PartTimeDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import standin.server.PartTimeSeeds;

import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Part-time jobs (J19-J22), reached from the home grid. Seed: 小明 (13800000000) and 小红
 * (13700000000); the volunteers' club posted P1 (no gender limit, 5 places, 小红 applied,
 * 小明 commented), 小红 posted P2 (2 men, 2 women).
 */
@RunWith(RobolectricTestRunner.class)
public class PartTimeTest {

    /**
     * The phones of the two seeded users. P1 and P2 are the seeded post texts used to find their
     * rows.
     */
    private static final String MING = "13800000000";
    private static final String HONG = "13700000000";
    private static final String P1 = "招募周末图书馆整理志愿者，每次 3 小时，有补贴。";
    private static final String P2 = "家教：初二数学，每周两次，男女各两名。";

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Set by openList and read by pick to reach the activity's windows.
     */
    private MainActivity main;

    private PartTimeFragment openList(String phone) {
        // P2 is the row that must appear before the list counts as loaded.
        return openList(phone, P2);
    }

    /** Opens the list from the home grid and waits for the row that shows firstRow. */
    private PartTimeFragment openList(String phone, String firstRow) {
        main = MainStart.as(serverRule, phone);
        MainStart.waitForText(main, "兼职");
        Screens.click(Screens.content(main), "兼职");
        PartTimeFragment list = waitForScreen(main, PartTimeFragment.class);
        // Polled because rows appear only after the server replies.
        waitFor(() -> row(list, firstRow) != null);
        return list;
    }

    /** The list row on screen that shows text, or null. */
    private static View row(PartTimeFragment list, String text) {
        RecyclerView rv = list.getRecyclerView();
        // Only attached children are scanned, so a loaded row scrolled off screen also yields
        // null. Tests use this both to find a row and to check that it is gone.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.findText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Items the screen's own adapter holds (the list's adapter also shows a loading row). */
    private static int rows(LqListFragment screen) {
        // The count leaves out the loading row, so it equals the loaded items, e.g. 15 after the
        // first page.
        return screen.createAdapter().getItemCount();
    }

    /** Opens the apply dialog from the screen part, checks the prefill, adds a remark and confirms. */
    private static void apply(View part, String name) {
        // The button text has two spaces and must match exactly.
        Screens.click(part, "报  名");
        waitFor(() -> Screens.dialog() != null);
        // The dialog must be prefilled with the applicant's name.
        assertNotNull(Screens.findText(Screens.dialogView(), name));
        ((EditText) Screens.dialog().findViewById(R.id.e4)).setText("周末有空");
        Screens.click(Screens.dialogView(), "确定");
    }

    /** Button index of a counters row: 0 like, 1 comment, 2 share, 3 more. */
    private static TextView counter(View part, int index) {
        ViewGroup counters = part.findViewById(R.id.i4);
        // Each child of the i4 group is itself a group whose first child is the TextView holding
        // that counter.
        return (TextView) ((ViewGroup) counters.getChildAt(index)).getChildAt(0);
    }

    /** Picks an entry of the "more" menu that is showing. */
    private void pick(String entry) {
        // The popup menu is the newest window, so its ListView is searched in the last view the
        // window manager holds.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        ListView menu = Screens.find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getCount(); i++) {
            if (entry.equals(menu.getItemAtPosition(i))) {
                menu.performItemClick(menu.getChildAt(i), i, i);
                return;
            }
        }
        // Fails the test when the entry is absent from the menu.
        throw new AssertionError("no menu entry " + entry);
    }

    private static void waitForToast(String text) {
        // Only the latest toast counts, so a matching toast followed by another one never
        // satisfies the wait.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listShowsHeadCountsAndARowApplyMarksItApplied() {
        PartTimeFragment list = openList(MING);
        // P2 limits gender, so the count is split: 0 of 2 men and 0 of 2 women. P1 has one total,
        // 1 of 5, from its seeded applicant.
        assertNotNull(Screens.findText(row(list, P2), "人数    男:0人/2人   女:0人/2人"));
        View p1 = row(list, P1);
        assertNotNull(Screens.findText(p1, "人数 1人/5人"));

        apply(p1, "王小明");
        // The row is looked up again on each poll because rebinding can replace the view. Applying
        // raises P1's count from 1/5 to 2/5.
        waitFor(() -> row(list, P1) != null && Screens.findText(row(list, P1), "已报名") != null);
        assertNotNull(Screens.findText(row(list, P1), "人数 2人/5人"));
        waitForToast("提交成功!");
    }

    @Test
    public void listLoadsTheNextPageAtTheEnd() {
        // Sixteen posts "兼职 1" to "兼职 16" join the two seeded ones. The first page holds 15 and
        // the next load adds the remaining 3, giving 18.
        PartTimeSeeds.addPosts(serverRule.server(), HONG, 16);
        PartTimeFragment list = openList(MING, "兼职 16");
        assertEquals(15, rows(list));
        RecyclerView rv = list.getRecyclerView();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(list) > 15);
        assertEquals(18, rows(list));
    }

    @Test
    public void detailShowsThePostAndCommentsAndTheListRowFollowsItsApply() {
        PartTimeFragment list = openList(MING);
        Screens.click(row(list, P1), P1);
        PartTimeDetailFragment detail = waitForScreen(main, PartTimeDetailFragment.class);
        // The detail's adapter holds the one seeded comment, whose content is checked next.
        waitFor(() -> detail.adapter.getItemCount() == 1);
        assertEquals("我想报名", ((CommentData) detail.adapter.getItem(0)).getContent());
        assertNotNull(Screens.findText(detail.contentView, "人数 1人/5人"));

        apply(detail.contentView, "王小明");
        waitFor(() -> Screens.findText(detail.contentView, "已报名") != null);
        assertNotNull(Screens.findText(detail.contentView, "人数 2人/5人"));

        // Back on the list, P1's row must show the apply made on the detail screen.
        main.onBackPressed();
        waitForScreen(main, PartTimeFragment.class);
        waitFor(() -> row(list, P1) != null && Screens.findText(row(list, P1), "已报名") != null);
    }

    @Test
    public void detailLikeCommentCollectAndReport() {
        PartTimeFragment list = openList(MING);
        Screens.click(row(list, P1), P1);
        PartTimeDetailFragment detail = waitForScreen(main, PartTimeDetailFragment.class);
        waitFor(() -> detail.adapter.getItemCount() == 1);
        View top = detail.contentView;

        counter(top, 0).performClick();
        // Liking raises the like counter from 0 to 1.
        waitFor(() -> "1".contentEquals(counter(top, 0).getText()));

        counter(top, 1).performClick();
        waitFor(() -> Screens.dialog() != null);
        ((EditText) Screens.dialog().findViewById(R.id.comment_input_text)).setText("我也想去");
        Screens.click(Screens.dialogView(), "发送");
        waitFor(() -> detail.adapter.getItemCount() == 2);
        // The comment counter counts the seeded comment plus the new one, so 2.
        assertEquals("2", counter(top, 1).getText().toString());

        counter(top, 3).performClick();
        pick("收藏");
        waitForToast("收藏成功");

        counter(top, 3).performClick();
        pick("举报");
        // The report is confirmed by the server's count, not by any toast.
        waitFor(() -> PartTimeSeeds.partTimeReports(serverRule.server()) == 1);
    }

    @Test
    public void theCreatorDeletesAJobFromTheListAndFromItsDetail() {
        // One extra post keeps a row on the list after P2 is deleted. The wait checks both that P2
        // is gone and that the list reloaded.
        PartTimeSeeds.addPosts(serverRule.server(), HONG, 1);
        PartTimeFragment list = openList(HONG, "兼职 1");

        counter(row(list, P2), 3).performClick();
        pick("删除");
        waitFor(() -> row(list, P2) == null && row(list, "兼职 1") != null);
        assertFalse(PartTimeSeeds.hasPost(serverRule.server(), P2));

        // The remaining post is then deleted from its detail screen, which must return to the
        // list.
        Screens.click(row(list, "兼职 1"), "兼职 1");
        PartTimeDetailFragment detail = waitForScreen(main, PartTimeDetailFragment.class);
        waitFor(() -> Screens.findText(detail.contentView, "兼职 1") != null);
        counter(detail.contentView, 3).performClick();
        pick("删除");
        waitForScreen(main, PartTimeFragment.class);
        assertFalse(PartTimeSeeds.hasPost(serverRule.server(), "兼职 1"));
    }

    @Test
    public void theCreatorPagesThroughTheApplicantsOfOneJob() {
        // P2 gets 16 applicants over its empty seed. The three for "兼职 1" must stay out, so the
        // total is 16, not 19.
        PartTimeSeeds.addApplies(serverRule.server(), P2, 16);
        // Applications to 小红's other job, which no page of P2's list may show.
        PartTimeSeeds.addPosts(serverRule.server(), HONG, 1);
        PartTimeSeeds.addApplies(serverRule.server(), "兼职 1", 3);
        PartTimeFragment list = openList(HONG, "兼职 1");
        counter(row(list, P2), 3).performClick();
        pick("报名列表");
        PartTimeApplyFragment applicants = waitForScreen(main, PartTimeApplyFragment.class);
        RecyclerView rv = applicants.getRecyclerView();
        waitFor(() -> Screens.findText(rv, "姓名:报名 16") != null);
        // rootView2 is expected to show the post being listed.
        assertNotNull(Screens.findText(applicants.rootView2, P2));

        assertEquals(15, rows(applicants));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(applicants) > 15);
        assertEquals(16, rows(applicants));
    }

    @Test
    public void postAJobWithAGenderLimit() {
        PartTimeFragment list = openList(MING);
        // The top bar button with id gi opens the create form.
        list.getTopBar().findViewById(R.id.gi).performClick();
        PartTimeCreateFragment create = waitForScreen(main, PartTimeCreateFragment.class);
        View form = create.getRootView();
        ((EditText) form.findViewById(R.id.q6)).setText("食堂帮工，中午两小时");
        Screens.click(form, "性别限制");
        waitFor(() -> Screens.dialog() != null);
        // Choosing the limit makes the form read the men and women fields ee and ef, here 2 and 3.
        Screens.click(Screens.dialogView(), "限制");
        ((EditText) form.findViewById(R.id.ee)).setText("2");
        ((EditText) form.findViewById(R.id.ef)).setText("3");
        Screens.click(form, "发布");
        waitForToast("发布成功!");

        waitForScreen(main, PartTimeFragment.class);
        // The list is refreshed explicitly before the new post is looked up.
        list.refreshData();
        waitFor(() -> row(list, "食堂帮工，中午两小时") != null);
        assertNotNull(Screens.findText(row(list, "食堂帮工，中午两小时"), "人数    男:0人/2人   女:0人/3人"));
    }

    @Test
    public void theFormChecksTextAndHeadCountsBeforePosting() {
        PartTimeFragment list = openList(MING);
        list.getTopBar().findViewById(R.id.gi).performClick();
        PartTimeCreateFragment create = waitForScreen(main, PartTimeCreateFragment.class);
        View form = create.getRootView();
        // ed holds the total head count used when no gender limit is chosen.
        EditText count = form.findViewById(R.id.ed);

        Screens.click(form, "发布");
        // Checked without waitFor, so each validation must raise its toast during the click,
        // before any server call.
        assertEquals("请填写信息或图片....", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.q6)).setText("搬家帮手");
        Screens.click(form, "发布");
        // An empty count and "12a" both fail the number check. 101 passes it but exceeds the limit
        // of 100.
        assertEquals("请正确输入人数", ShadowToast.getTextOfLatestToast());
        count.setText("12a");
        Screens.click(form, "发布");
        assertEquals("请正确输入人数", ShadowToast.getTextOfLatestToast());
        count.setText("101");
        Screens.click(form, "发布");
        assertEquals("人数不要超过100", ShadowToast.getTextOfLatestToast());

        Screens.click(form, "性别限制");
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), "限制");
        ((EditText) form.findViewById(R.id.ee)).setText("120");
        ((EditText) form.findViewById(R.id.ef)).setText("1");
        Screens.click(form, "发布");
        assertEquals("人数不要超过100", ShadowToast.getTextOfLatestToast());
        // No rejected form may have created the post on the server.
        assertFalse(PartTimeSeeds.hasPost(serverRule.server(), "搬家帮手"));
    }
}
