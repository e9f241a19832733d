/*
 * Exercises the second-hand goods screens. MainStart signs a user in, and the home grid entry
 * opens FTFragment, whose pager holds one GoodsFragment per goods type. Tests read rows through
 * the Listings helpers, open FTDetailFragment from a row, and check the server's copy through
 * Listings.item and ListingSeeds. The form tests open FTCFragment from the gi view and drive it
 * with choose and assertSendSays. Every test calls openGoods first, because main is set there and
 * openDetail and each waitForScreen call read it.
 */
package com.zenmerel.zx.goods;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenmerel.zx.Listings;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.goods.create.FTCFragment;
import com.zenmerel.zx.goods.detail.FTDetailFragment;
import com.zenmerel.zx.goods.ft.FTFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.ListingSeeds;
import standin.server.StandInServer;

import static com.zenmerel.zx.Listings.button;
import static com.zenmerel.zx.Listings.row;
import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.MainStart.waitForText;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    private static final String FRIEND = "13700000000"; // 小红, who sells the seeded textbooks
    private static final String TEXTBOOKS = "九成新《高等数学》上下册，附笔记。";
    private static final String EARPHONES = "求购二手蓝牙耳机一副，价格好商量。";

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * This field is set only in openGoods.
     */
    private MainActivity main;

    /** Signs in as phone and opens 二手闲置 from the home grid. */
    private FTFragment openGoods(String phone) {
        main = MainStart.as(serverRule, phone);
        waitForText(main, "二手闲置");
        Screens.click(Screens.content(main), "二手闲置");
        return waitForScreen(main, FTFragment.class);
    }

    /** The tab page listing goods_type (1 出售, 0 求购). */
    private static GoodsFragment page(FTFragment goods, int goodsType) {
        // A one-slot array lets the lambda passed to waitFor record the match, because a lambda
        // can only capture effectively final locals.
        GoodsFragment[] page = new GoodsFragment[1];
        waitFor(() -> {
            for (Fragment f : goods.getChildFragmentManager().getFragments()) {
                // Pages are told apart by goods_type in their "args" parcel, and a page without a
                // view yet is skipped. The map value is compared with equals against a boxed int,
                // so it only matches when it is stored as an Integer. If several pages match, the
                // last one wins.
                AdditionalArgs args = f.getArguments().getParcelable("args");
                if (f.getView() != null && args.map.get("goods_type").equals(goodsType)) {
                    page[0] = (GoodsFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row that rowAtEnd finds, then waits until the detail's contentView shows the same
     * description, which means its data has arrived.
     */
    private FTDetailFragment openDetail(GoodsFragment page, String desc) {
        Listings.rowAtEnd(page.getRecyclerView(), desc).performClick();
        FTDetailFragment detail = waitForScreen(main, FTDetailFragment.class);
        waitFor(() -> Screens.findText(detail.contentView, desc) != null);
        return detail;
    }

    @Test
    public void sellAndBuyTabsListTheirGoodsPageByPage() {
        // Fifteen extra sale items are added first, so 旧物15 is shown straight away while the
        // seeded textbooks are only reached through rowAtEnd.
        ListingSeeds.addGoods(serverRule.server(), FRIEND, 1, "旧物", 15);
        FTFragment goods = openGoods(StandInServer.TEST_PHONE);
        GoodsFragment sale = page(goods, 1);

        View first = row(sale.getView(), "旧物15");
        assertEquals("¥ 15", text(first, R.id.re));
        assertEquals("美妆", text(first, R.id.q0));
        assertNull(Screens.findText(sale.getView(), TEXTBOOKS));

        View textbooks = Listings.rowAtEnd(sale.getRecyclerView(), TEXTBOOKS);
        assertEquals("¥ 20", text(textbooks, R.id.re));
        TextView original = textbooks.findViewById(R.id.rf);
        assertEquals("¥ 68", original.getText().toString());
        // The original price "¥ 68" must carry exactly one strikethrough span over its four
        // characters.
        assertEquals(1, ((Spanned) original.getText()).getSpans(0, 4, StrikethroughSpan.class).length);
        assertEquals("书籍", text(textbooks, R.id.q0));
        assertNull(Screens.findText(sale.getView(), EARPHONES));

        // Tapping 求购 moves the pager to index 1, and the page there holds goods_type 0. That
        // item's rf view is GONE.
        Screens.click(goods.getView(), "求购");
        assertEquals(1, ((ViewPager) goods.getView().findViewById(R.id.lc)).getCurrentItem());
        View earphones = row(page(goods, 0).getView(), EARPHONES);
        assertEquals("¥ 100", text(earphones, R.id.re));
        assertEquals(View.GONE, earphones.findViewById(R.id.rf).getVisibility());
        assertEquals("3C数码", text(earphones, R.id.q0));
    }

    @Test
    public void detailLikesCommentsCollectsAndReportsAndBackUpdatesTheRow() {
        GoodsFragment sale = page(openGoods(StandInServer.TEST_PHONE), 1);
        FTDetailFragment detail = openDetail(sale, TEXTBOOKS);
        // The value from getInputText is the key passed to Listings.item later to look the item up
        // on the server.
        String uuid = detail.getInputText();
        waitFor(() -> Screens.findText(detail.getView(), "还在吗？") != null);
        assertEquals(View.VISIBLE, detail.contentView.findViewById(R.id.fi).getVisibility());

        // Button 0 shows the like count, which must become 1 after the tap. Button 1 opens the
        // comment input, and its count must read 2 once the new comment shows alongside 还在吗？.
        button(detail.contentView, 0).performClick();
        waitFor(() -> "1".contentEquals(button(detail.contentView, 0).getText()));
        button(detail.contentView, 1).performClick();
        Listings.sendComment("可以便宜点吗？");
        waitFor(() -> Screens.findText(detail.getView(), "可以便宜点吗？") != null);
        assertEquals("2", button(detail.contentView, 1).getText().toString());
        Screens.click(detail.contentView, "更多");
        // Un-collecting is confirmed by waiting for is_collection to turn false on the server. The
        // report is confirmed by the server holding exactly one report, with report_type 2.
        Listings.menu("取消收藏"); // 小明 collected these textbooks before
        waitFor(() -> !Listings.item(serverRule, StandInServer.TEST_PHONE, "former-territory/goods", uuid)
                .get("is_collection").getAsBoolean());
        Screens.click(detail.contentView, "更多");
        Listings.menu("举报");
        waitFor(() -> ListingSeeds.reports(serverRule.server()).size() == 1);
        assertEquals("2", ListingSeeds.reports(serverRule.server()).get(0).get("report_type"));

        // The server's copy must now hold the like and a comment count of 2.
        JsonObject held = Listings.item(serverRule, StandInServer.TEST_PHONE, "former-territory/goods", uuid);
        assertTrue(held.get("is_like").getAsBoolean());
        assertEquals(2, held.get("comment_count").getAsInt());

        // After going back, the list row must show the new like and comment counts without any
        // refresh being triggered.
        main.onBackPressed();
        waitForScreen(main, FTFragment.class);
        waitFor(() -> "1".contentEquals(button(row(sale.getView(), TEXTBOOKS), 0).getText()));
        assertEquals("2", button(row(sale.getView(), TEXTBOOKS), 1).getText().toString());
    }

    @Test
    public void deletingOwnListingClosesTheDetail() {
        // The seller's account opens its own listing. Deleting it closes the detail back to
        // FTFragment, and Listings.item then returns null.
        GoodsFragment sale = page(openGoods(FRIEND), 1);
        FTDetailFragment detail = openDetail(sale, TEXTBOOKS);
        String uuid = detail.getInputText();
        Screens.click(detail.contentView, "更多");
        Listings.menu("删除");
        waitForScreen(main, FTFragment.class);
        assertNull(Listings.item(serverRule, FRIEND, "former-territory/goods", uuid));
    }

    @Test
    public void aNewListingShowsInItsTab() {
        FTFragment goods = openGoods(StandInServer.TEST_PHONE);
        // Clicking gi opens the new-listing form, FTCFragment.
        goods.getView().findViewById(R.id.gi).performClick();
        FTCFragment form = waitForScreen(main, FTCFragment.class);
        ((EditText) form.getView().findViewById(R.id.q6)).setText("出一把吉他");
        // Choosing 出售 puts the item in the goods_type 1 tab. The 300 and 800 typed into eh and ei
        // are later shown as ¥ 300 in re and ¥ 800 in rf.
        choose(form, "交易类型", "出售");
        ((EditText) form.getView().findViewById(R.id.eh)).setText("300");
        ((EditText) form.getView().findViewById(R.id.ei)).setText("800");
        choose(form, "物品类别", "其他");
        Screens.click(form.getView(), "发布");
        // The form confirms with the 发布成功! toast before it closes back to FTFragment.
        waitFor(() -> ShadowToast.showedToast("发布成功!"));

        waitForScreen(main, FTFragment.class);
        GoodsFragment sale = page(goods, 1);
        // refreshData is needed because the sale page loaded before the new listing existed.
        sale.refreshData();
        View guitar = row(sale.getView(), "出一把吉他");
        assertEquals("¥ 300", text(guitar, R.id.re));
        assertEquals("¥ 800", text(guitar, R.id.rf));
        assertEquals("其他", text(guitar, R.id.q0));
    }

    /**
     * The main looper is idled first so earlier posted work has run. The helper then waits for the
     * dialog to open and, after the option is tapped, for it to close, so the next step sees the
     * form again.
     */
    private static void choose(FTCFragment form, String field, String option) {
        ShadowLooper.idleMainLooper();
        Screens.click(form.getView(), field);
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), option);
        waitFor(() -> Screens.dialog() == null);
    }

    @Test
    public void theFormNamesWhatIsMissingOrWrongBeforeSending() {
        FTFragment goods = openGoods(StandInServer.TEST_PHONE);
        goods.getView().findViewById(R.id.gi).performClick();
        FTCFragment form = waitForScreen(main, FTCFragment.class);
        EditText price = form.getView().findViewById(R.id.eh);

        // Each send is refused in turn, and the toast names the first missing or wrong field:
        // description, type, price, a price that is too large, then category. The last check
        // confirms that nothing with that description reached the server.
        assertSendSays(form, "请添加物品信息或图片");
        ((EditText) form.getView().findViewById(R.id.q6)).setText("一台旧显示器");
        assertSendSays(form, "请选择交易类型");
        choose(form, "交易类型", "求购");
        assertSendSays(form, "请输入价格");
        price.setText("9999999999");
        assertSendSays(form, "请正确输入价格");
        price.setText("50");
        assertSendSays(form, "请选择物品类别");
        assertTrue(ListingSeeds.goodsDescribed(serverRule.server(), "一台旧显示器") == 0);
    }

    private static void assertSendSays(FTCFragment form, String message) {
        // The toast record is cleared first, so the check reads this tap's toast rather than an
        // earlier one.
        ShadowToast.reset();
        Screens.click(form.getView(), "发布");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceInputKeepsTwoDecimalsAndNoLeadingZero() {
        FTFragment goods = openGoods(StandInServer.TEST_PHONE);
        goods.getView().findViewById(R.id.gi).performClick();
        FTCFragment form = waitForScreen(main, FTCFragment.class);
        // Both price fields filter their input the same way. 12.345 is cut to two decimals as
        // 12.34, a lone "." becomes "0.", and "05" becomes "0", dropping the digit after a leading
        // zero. "0.5" passes unchanged.
        for (int id : new int[]{R.id.eh, R.id.ei}) {
            EditText price = form.getView().findViewById(id);
            price.setText("12.345");
            assertEquals("12.34", price.getText().toString());
            price.setText(".");
            assertEquals("0.", price.getText().toString());
            price.setText("05");
            assertEquals("0", price.getText().toString());
            price.setText("0.5");
            assertEquals("0.5", price.getText().toString());
        }
    }
}
