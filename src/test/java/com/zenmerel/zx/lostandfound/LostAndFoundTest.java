/*
 * Drives the lost-and-found screens from start to end under Robolectric, against the local server
 * that ServerRule provides. The tests cover both tabs, the detail actions, deleting, publishing
 * with a picture, form checks, and the me tab's publication and collection lists. Most tests enter
 * through openLostAndFound, which signs in, taps the home grid entry and returns the host
 * FLLFragment. From there, page finds the tab child for a found_type, and openDetail taps a row
 * and waits for the detail. The field main must be set, by openLostAndFound or by MainStart.as,
 * before openDetail, openForm or waitForScreen can use it. CARD and UMBRELLA are items the server
 * holds without any seeding here.
 */
package com.zenmerel.zx.lostandfound;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.google.gson.JsonObject;
import com.zenmerel.zx.Listings;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.lostandfound.create.FLCFragment;
import com.zenmerel.zx.lostandfound.detail.LFDetailFragment;
import com.zenmerel.zx.lostandfound.list.FLLFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

import standin.server.ListingSeeds;
import standin.server.StandInServer;

import static com.zenmerel.zx.Listings.button;
import static com.zenmerel.zx.Listings.row;
import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.MainStart.waitForText;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on a tall 400dp by 1400dp screen so that many list rows are laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LostAndFoundTest {

    /**
     * Second account, used as the poster of the fifteen seeded found items.
     */
    private static final String FRIEND = "13700000000"; // 小红, who lost the umbrella
    private static final String CARD = "在二教捡到一张校园卡，姓名张同学。"; // found by 小明
    private static final String UMBRELLA = "丢失一把蓝色雨伞，在图书馆门口。";
    /**
     * Kind key handed to Listings.item to look up one item on the server. Tests read
     * is_collection, is_like and comment_count from the result, and expect null once the item is
     * deleted.
     */
    private static final String KIND = "found/founds";
    /** A 1x1 PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * JUnit creates a new test instance for each method, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Set when a test signs in; openDetail and openForm wait on this activity.
     */
    private MainActivity main;

    /** Signs in as phone and opens 失物招领 from the home grid. */
    private FLLFragment openLostAndFound(String phone) {
        main = MainStart.as(serverRule, phone);
        // The entry is waited for before the click, because Screens.click needs the text to be on
        // screen.
        waitForText(main, "失物招领");
        Screens.click(Screens.content(main), "失物招领");
        return waitForScreen(main, FLLFragment.class);
    }

    /** The tab page listing found_type (0 招领, 1 失物). */
    private static LostAndFoundFragment page(FLLFragment host, int foundType) {
        // A one-element array lets the lambda below store its find, since a lambda may only
        // capture effectively final locals.
        LostAndFoundFragment[] page = new LostAndFoundFragment[1];
        waitFor(() -> {
            // Checks every child fragment on each poll; if several match, the last one wins.
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                AdditionalArgs args = f.getArguments().getParcelable("args");
                // Pages without a view yet are skipped. foundType is boxed to an Integer, so the
                // match holds only when the stored found_type is an Integer of equal value.
                if (f.getView() != null && args.map.get("found_type").equals(foundType)) {
                    page[0] = (LostAndFoundFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private LFDetailFragment openDetail(LostAndFoundFragment page, String name) {
        row(page.getView(), name).performClick();
        LFDetailFragment detail = waitForScreen(main, LFDetailFragment.class);
        // The screen can show before its content; this waits until the row's text appears in the
        // detail's contentView.
        waitFor(() -> Screens.findText(detail.contentView, name) != null);
        return detail;
    }

    @Test
    public void foundAndLostTabsListTheirItemsPageByPage() {
        // Posts fifteen found items under the second account, so the first page of the found tab
        // is taken by them and CARD is not yet in view.
        ListingSeeds.addFounds(serverRule.server(), FRIEND, 0, "拾到物品", 15);
        FLLFragment host = openLostAndFound(StandInServer.TEST_PHONE);
        LostAndFoundFragment found = page(host, 0);
        row(found.getView(), "拾到物品15");
        assertNull(Screens.findText(found.getView(), CARD));

        // CARD is reached only through rowAtEnd on the recycler. On the found tab its fi view is
        // visible, while UMBRELLA, a lost item, is absent from this tab.
        View card = Listings.rowAtEnd(found.getRecyclerView(), CARD);
        assertEquals(View.VISIBLE, card.findViewById(R.id.fi).getVisibility());
        assertNull(Screens.findText(found.getView(), UMBRELLA));

        Screens.click(host.getView(), "失物");
        // Tapping the 失物 tab must move the lc pager to index 1, which page(host, 1) then finds.
        assertEquals(1, ((ViewPager) host.getView().findViewById(R.id.lc)).getCurrentItem());
        View umbrella = row(page(host, 1).getView(), UMBRELLA);
        // The umbrella row's fi view is GONE, unlike the card row's.
        assertEquals(View.GONE, umbrella.findViewById(R.id.fi).getVisibility());
    }

    @Test
    public void detailShowsTheItemAndLikesCommentsCollectsAndReports() {
        LostAndFoundFragment lost = page(openLostAndFound(StandInServer.TEST_PHONE), 1);
        LFDetailFragment detail = openDetail(lost, UMBRELLA);
        // The value getInputText returns is used as the item's uuid in the server lookups below.
        String uuid = detail.getInputText();

        // Button 0 is tapped once, and the test waits for its count to read "1" after the server
        // answers.
        button(detail.contentView, 0).performClick();
        waitFor(() -> "1".contentEquals(button(detail.contentView, 0).getText()));
        // Button 1 opens the comment input. After the comment shows in the detail, the same
        // button's count reads "1".
        button(detail.contentView, 1).performClick();
        Listings.sendComment("我在图书馆见过");
        waitFor(() -> Screens.findText(detail.getView(), "我在图书馆见过") != null);
        assertEquals("1", button(detail.contentView, 1).getText().toString());
        Screens.click(detail.contentView, "更多");
        Listings.menu("收藏");
        // Polls the server until the collect action from the 更多 menu is stored as is_collection
        // for this account.
        waitFor(() -> Listings.item(serverRule, StandInServer.TEST_PHONE, KIND, uuid).get("is_collection").getAsBoolean());
        Screens.click(detail.contentView, "更多");
        Listings.menu("举报");
        waitFor(() -> ListingSeeds.reports(serverRule.server()).size() == 1);
        // Exactly one report must exist, with report_type stored as the string "3".
        assertEquals("3", ListingSeeds.reports(serverRule.server()).get(0).get("report_type"));

        // Reads the item back once more so the like and the single comment are checked on the
        // server side, not only on screen.
        JsonObject held = Listings.item(serverRule, StandInServer.TEST_PHONE, KIND, uuid);
        assertTrue(held.get("is_like").getAsBoolean());
        assertEquals(1, held.get("comment_count").getAsInt());
    }

    @Test
    public void deletingOwnItemClosesTheDetailAndTheListDropsIt() {
        LostAndFoundFragment found = page(openLostAndFound(StandInServer.TEST_PHONE), 0);
        LFDetailFragment detail = openDetail(found, CARD);
        // The card detail's fi group holds one child.
        assertEquals(1, ((ViewGroup) detail.contentView.findViewById(R.id.fi)).getChildCount());
        String uuid = detail.getInputText();
        Screens.click(detail.contentView, "更多");
        Listings.menu("删除");
        // Deleting pops back to the list screen; the item is then gone on the server and its row
        // leaves the found page.
        waitForScreen(main, FLLFragment.class);
        assertNull(Listings.item(serverRule, StandInServer.TEST_PHONE, KIND, uuid));
        waitFor(() -> Screens.findText(found.getView(), CARD) == null);
    }

    @Test
    public void aLostItemWithAPictureShowsInTheLostTab() throws IOException {
        FLLFragment host = openLostAndFound(StandInServer.TEST_PHONE);
        FLCFragment form = openForm(host);
        ((EditText) form.getView().findViewById(R.id.q6)).setText("丢了一只黑色水杯");
        ((ViewGroup) form.getView().findViewById(R.id.b6)).getChildAt(0).performClick();
        // The first child of the b6 grid opens the picker. The started intent is captured so that
        // a result can be delivered back to it.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The PNG is written to the app cache so that ImageMedia points at a file that really
        // exists.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cup.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.getDecoder().decode(PIXEL));
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia(picture.getAbsolutePath()));
        // Delivers a RESULT_OK answer carrying the picked list under Boxing.EXTRA_RESULT, as the
        // picker would.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, picked));
        // A type must be chosen before 发布, or the form stops with the type toast, as the next test
        // shows.
        chooseType(form, "丢失");
        Screens.click(form.getView(), "发布");
        waitFor(() -> ShadowToast.showedToast("发布成功!"));

        waitForScreen(main, FLLFragment.class);
        LostAndFoundFragment lost = page(host, 1);
        // Forces a reload so the list fetches the newly published item.
        lost.getRefreshLayout().setToRefreshDirectly();
        View cup = row(lost.getView(), "丢了一只黑色水杯");
        // The row's fi group holds one child, matching the one attached picture.
        assertEquals(1, ((ViewGroup) cup.findViewById(R.id.fi)).getChildCount());
    }

    @Test
    public void anItemNeedsTextOrAPictureAndAType() {
        FLCFragment form = openForm(openLostAndFound(StandInServer.TEST_PHONE));
        // Clears earlier toasts so getTextOfLatestToast reports only what these taps produce.
        ShadowToast.reset();
        Screens.click(form.getView(), "发布");
        assertEquals("请添加物品信息或图片", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getView().findViewById(R.id.q6)).setText("捡到一串钥匙");
        Screens.click(form.getView(), "发布");
        assertEquals("请选择失物类型", ShadowToast.getTextOfLatestToast());
        chooseType(form, "拾获");
        assertEquals("拾获", ((android.widget.TextView) form.getView().findViewById(R.id.qm)).getText().toString());
    }

    @Test
    public void myPublicationsAndCollectionsListMyItems() {
        // Makes the test account collect UMBRELLA. CARD is expected only under its own
        // publications, UMBRELLA only under its collections.
        ListingSeeds.collectFound(serverRule.server(), StandInServer.TEST_PHONE, UMBRELLA);
        main = MainStart.as(serverRule, StandInServer.TEST_PHONE);
        main.findViewById(R.id.main_tab_me).performClick();
        // For 发布 the card must show and the umbrella must not; for 收藏 the reverse holds.
        for (String entry : new String[]{"发布", "收藏"}) {
            waitForText(main, entry);
            Screens.click(Screens.content(main), entry);
            // The 失物 tab label appears only once the opened screen is built, so the click waits
            // for it.
            waitFor(() -> Screens.findText(Screens.content(main), "失物") != null);
            Screens.click(Screens.content(main), "失物");
            String mine = entry.equals("发布") ? CARD : UMBRELLA;
            String other = entry.equals("发布") ? UMBRELLA : CARD;
            View root = Screens.content(main);
            row(root, mine);
            assertNull(Screens.findText(root, other));
            // Returns to the tab bar so that the next entry can be found and clicked.
            MainStart.backToTabs(main);
        }
    }

    private FLCFragment openForm(FLLFragment host) {
        // The gi view on the list host opens the create form.
        host.getView().findViewById(R.id.gi).performClick();
        return waitForScreen(main, FLCFragment.class);
    }

    private static void chooseType(FLCFragment form, String type) {
        // Runs pending main-looper work first, so the form's type field is ready to be clicked.
        ShadowLooper.idleMainLooper();
        Screens.click(form.getView(), "失物类型");
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), type);
        // Waits for the dialog to close, which means the choice has been applied to the form.
        waitFor(() -> Screens.dialog() == null);
    }
}
