/*
 * Covers profiles, the profile editor, club pages, club and people search and the club account
 * form, all against the ServerRule fake server. Each test signs in through the login API, stores
 * that user and builds MainActivity, then moves the way a user would: tab labels, buttons found by
 * their text, search boxes and dialogs. Helpers wrap Screens lookups with main-looper draining
 * (tap, idle) or polling (the waitFor helpers). frontFragment decides which screen is on top: the
 * container's top fragment if there is one, otherwise the visible tab. Results are checked on
 * screen, in toasts, on the server through the main API, and in the stored login user and the app
 * component's in-memory copy.
 */
package com.zenmerel.zx.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.UserData;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.dynamic.myinfo.changeinfo.ChangeInfoFragment;
import com.zenmerel.zx.home.Index.detail.IndexDetailFragment;
import com.zenmerel.zx.message.detail.MessageDetailFragment;
import com.zenmerel.zx.message.find.xfind.FindUserAdapter;
import com.zenmerel.zx.message.find.xfind.findclub.FindClubFragment;
import com.zenmerel.zx.message.find.xfind.findperson.FindPersonFragment;
import com.zenmerel.zx.message.find.xfind.findperson.search.ConditionsSearchFragment;
import com.zenmerel.zx.message.find.xfind.injection.FindFragment;
import com.zenmerel.zx.user.club.ClubFragment;
import com.zenmerel.zx.user.club.apply.ClubAccountApplyFragment;
import com.zenmerel.zx.user.socialinfo.SocialInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profiles, the social card, editing one's profile, club pages, finding clubs and people, and the
 * club account form, reached from the main screen as a signed-in person (小明) reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleAndClubsTest {

    /**
     * Used both for signing in and as the contact phone in the club account form.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "123456";

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * main and me are set only by openMain, which every test calls first; the other helpers assume
     * they are not null.
     */
    private MainActivity main;
    private LoginUser me;

    private AppComponent component() {
        return ((App) app).getAppComponent();
    }

    private void openMain() {
        // blockingFirst waits on the test thread for the login answer. The user is stored before
        // the activity is built, and the steps must stay in that order.
        me = component().loginApi().login(PHONE, PASSWORD).blockingFirst();
        component().daoSession().getLoginUserDao().insert(me);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen in front: the last one opened above the tabs, else the tab shown. */
    private Fragment frontFragment() {
        // Screens opened above the tabs go into this container. When it is empty, the shown tab is
        // the screen in front.
        Fragment screen = Screens.front(main, R.id.main_container);
        if (screen != null) {
            return screen;
        }
        // Returns the first visible fragment the manager lists. If nothing is visible the result
        // is null, and front() would then throw.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                return tab;
            }
        }
        return null;
    }

    private View front() {
        return frontFragment().requireView();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the looper after every click, so the next lookup sees what the click caused.
     */
    private void tap(View root, String text) {
        Screens.click(root, text);
        idle();
    }

    private void tap(String text) {
        tap(Screens.content(main), text);
    }

    /**
     * Polls the whole content view, so matching text anywhere on screen, including on a tab behind
     * the front screen, passes.
     */
    private void waitForText(String text) {
        waitFor(() -> Screens.findText(Screens.content(main), text) != null);
    }

    private boolean shows(String text) {
        return Screens.findText(Screens.content(main), text) != null;
    }

    /**
     * isInstance also matches subclasses. A null front fragment simply keeps the wait going.
     */
    private void waitForFront(Class<?> type) {
        waitFor(() -> type.isInstance(frontFragment()));
    }

    private void waitForToast(String text) {
        // Compares only the latest toast. If an identical earlier toast is still the latest, the
        // wait passes at once, which is why pick resets the toasts first.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void search(String query) {
        // Searches inside the front screen's view; submitting the query runs the search just as
        // the keyboard action would.
        SearchView box = front().findViewById(R.id.eo);
        box.setQuery(query, true);
        idle();
    }

    /** Types into the edit-text dialog on top and taps one of its actions. */
    private void answerDialog(String text, String action) {
        // If a dialog is still open, as after a refused nickname, that same dialog gets the next
        // answer.
        waitFor(() -> Screens.dialog() != null);
        EditText input = findEditText(Screens.dialogView());
        input.setText(text);
        tap(Screens.dialogView(), action);
    }

    /**
     * Same depth-first search as in the other tests: the view itself, then the first match among
     * its children in order, otherwise null.
     */
    private static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private UserData user(String uuid) {
        // Reads the server's copy of the user through the app's own API, with an empty parameter
        // map, blocking until the answer comes.
        return component().mainApi().getUser(uuid, new HashMap<>()).blockingFirst();
    }

    /** Messages tab → 添加 → find people; finds a person by name and opens the profile. */
    private void openProfileOf(String name, String sign) {
        tap("消息");
        tap(front(), "添加");
        search(name);
        // Waits for the signature line, then taps it, so the result row is picked by signature
        // rather than by the name that was searched for.
        waitForText(sign);
        tap(sign);
        waitForFront(MyInfoDynamicFragment.class);
    }

    /** Me tab → avatar. */
    private void openOwnProfile() {
        tap("我的");
        // The tab's view and its avatar may not be created yet, so the wait checks for both before
        // the click.
        waitFor(() -> frontFragment().getView() != null && front().findViewById(R.id.h7) != null);
        front().findViewById(R.id.h7).performClick();
        idle();
        waitForFront(MyInfoDynamicFragment.class);
    }

    /** Home tab → the club recruiting activity, whose page calls the app to find clubs. */
    private void openFindClubs() {
        tap("首页");
        waitForText("篮球社招新");
        tap("篮球社招新");
        waitForFront(IndexDetailFragment.class);
        // The page registers its "android" interface only after the WebView exists, and the bridge
        // is needed for the next step.
        waitFor(() -> findWebView(front()) != null && shadowOf(findWebView(front())).getJavascriptInterface("android") != null);
        IndexDetailFragment.JsBridge bridge = (IndexDetailFragment.JsBridge) shadowOf(findWebView(front())).getJavascriptInterface("android");
        // Calls the bridge method on the test thread with the "skipClubs" action; the wait below
        // checks that this opens the club search screen.
        bridge.backToAndroid("skipClubs");
        idle();
        waitForFront(FindClubFragment.class);
    }

    private static WebView findWebView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The name is waited for twice: first in the club list so it can be tapped, then again on the
     * club page itself.
     */
    private void openClub(String name) {
        openFindClubs();
        waitForText(name);
        tap(name);
        waitForFront(ClubFragment.class);
        waitForText(name);
    }

    @Test
    public void anotherPersonsProfileShowsTheDetailsAndPostsAndFollowsBothWays() {
        openMain();
        openProfileOf("小红", "今天也要开心");
        waitForText("外国语学院 2022 本科");
        waitForText("期末周加油！");
        assertTrue(shows("小红"));
        // The control with id gk is missing on someone else's profile; on one's own profile it
        // opens the editor.
        assertNull(main.findViewById(R.id.gk));

        // Unfollowing and then following again brings the state back to where it started, and
        // checks both the toast and the button label each way.
        tap("已关注");
        waitForToast("取消成功");
        waitForText("+ 关注");

        tap("+ 关注");
        waitForToast("关注成功");
        waitForText("已关注");

        tap("发私信");
        waitForFront(MessageDetailFragment.class);
    }

    @Test
    public void theSchoolLineOpensTheSocialCard() {
        openMain();
        openProfileOf("小红", "今天也要开心");
        waitForText("外国语学院 2022 本科");
        tap("外国语学院 2022 本科");
        waitForFront(SocialInfoFragment.class);
        waitForText("美食");
        assertTrue(shows("旅行"));
        assertTrue(shows("英语"));
        assertTrue(shows("示例大学"));
    }

    @Test
    public void ownProfileHasTheEditButtonAndANewNicknameIsSaved() {
        openMain();
        openOwnProfile();
        waitForText("#运动# 傍晚的操场跑了五公里，晚霞很美。");
        // the header hides 发私信 once the profile's details arrive, which may be after the posts
        waitFor(() -> !shows("发私信"));
        // The control with id gk is only checked after the header has settled.
        assertNotNull(main.findViewById(R.id.gk));

        main.findViewById(R.id.gk).performClick();
        idle();
        waitForFront(ChangeInfoFragment.class);
        tap("昵称");
        answerDialog("小明同学", "确定");
        waitForToast("修改成功");
        waitForText("小明同学");
        // The new nickname must reach three places: the server, the stored login row and the
        // component's in-memory login user.
        assertEquals("小明同学", user(me.getUuid()).getNickname());
        assertEquals("小明同学", component().daoSession().getLoginUserDao().loadAll().get(0).getNickname());
        assertEquals("小明同学", component().loginUser().getNickname());
    }

    @Test
    public void anEmptyOrOverLongNicknameShowsTheMessageAndKeepsTheDialogButALongSignatureIsSaved() {
        openMain();
        openOwnProfile();
        main.findViewById(R.id.gk).performClick();
        idle();
        waitForFront(ChangeInfoFragment.class);
        String nickname = user(me.getUuid()).getNickname();
        tap("昵称");
        // An empty answer is refused during the tap, so the toast is read straight away.
        answerDialog("", "确定");
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        answerDialog("一二三四五六七八九", "确定");
        assertEquals("昵称太长, 请修改", ShadowToast.getTextOfLatestToast());
        // After the over-long nickname the dialog stays open. The same nine characters are refused
        // for a nickname but accepted for a signature a few lines below.
        assertTrue(Screens.dialog().isShowing());
        assertEquals(nickname, user(me.getUuid()).getNickname());
        // Closes the still-open nickname dialog, so the next row can open its own.
        tap(Screens.dialogView(), "取消");

        tap("个性签名");
        answerDialog("一二三四五六七八九", "确定");
        waitForToast("修改成功");
        assertEquals("一二三四五六七八九", user(me.getUuid()).getSign());
    }

    @Test
    public void hometownBirthdayAndHobbiesAreSaved() {
        openMain();
        openOwnProfile();
        main.findViewById(R.id.gk).performClick();
        idle();
        waitForFront(ChangeInfoFragment.class);
        tap("家乡");
        answerDialog("江苏南京", "确定");
        waitForToast("修改成功");
        waitForText("江苏南京");

        tap("生日");
        waitFor(() -> Screens.dialog() != null);
        // Confirming the date picker without changing it saves today. The picker's month index is
        // zero-based, so it gets +1, and a single-digit day is padded, so day 5 becomes "05".
        tap(Screens.dialogView(), "确定");
        Calendar today = Calendar.getInstance();
        String birthday = String.format(Locale.ROOT, "%d-%02d-%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        waitForText(birthday);

        tap("兴趣爱好");
        waitFor(() -> Screens.dialog() != null);
        tap(Screens.dialogView(), "动漫");
        tap(Screens.dialogView(), "提交");
        // The expected value is the saved hobby list joined by commas, and it includes the newly
        // ticked item.
        waitForText("动漫,摄影,篮球");
        UserData saved = user(me.getUuid());
        assertEquals("江苏南京", saved.getHometown());
        assertEquals(birthday, saved.getBirthday());
        assertEquals("动漫,摄影,篮球", saved.getHobby());
    }

    /** Taps the row, answers the picker with one picture and waits for the saved change. */
    private void pick(String row) throws IOException {
        // Clears the toasts so the success toast from an earlier pick cannot satisfy this pick's
        // wait.
        ShadowToast.reset();
        tap(row);
        // The row starts the picker for a result; this reads that request and checks it targets
        // BoxingActivity.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BoxingActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia(picture()));
        // Hands the activity a result carrying one picked image under Boxing.EXTRA_RESULT, the
        // same extra the picker returns.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, picked));
        idle();
        waitForToast("修改成功");
    }

    @Test
    public void aPickedAvatarAndWallpaperAreUploadedAndSaved() throws IOException {
        openMain();
        openOwnProfile();
        main.findViewById(R.id.gk).performClick();
        idle();
        waitForFront(ChangeInfoFragment.class);
        UserData before = user(me.getUuid());

        pick("头像");
        pick("背景图");

        UserData after = user(me.getUuid());
        assertFalse(after.getAvatar().equals(before.getAvatar()));
        assertFalse(after.getWallpaper().equals(before.getWallpaper()));
        LoginUser stored = component().daoSession().getLoginUserDao().loadAll().get(0);
        // Besides the server, the stored login row must hold the new avatar and wallpaper.
        assertEquals(after.getAvatar(), stored.getAvatar());
        assertEquals(after.getWallpaper(), stored.getWallpaper());
    }

    private String picture() throws IOException {
        // Writes a real 20x20 PNG into the cache directory, so the picked path points to a
        // readable file. PNG compression ignores the quality setting.
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void findClubsByNameAndByCategory() {
        openMain();
        openFindClubs();
        waitForText("篮球社");
        assertTrue(shows("青年志愿者协会"));
        // Club search results must not contain people.
        assertFalse(shows("小红"));

        search("篮球");
        waitFor(() -> !shows("青年志愿者协会"));
        assertTrue(shows("篮球社"));

        tap("公益实践");
        waitForFront(FindFragment.class);
        waitForText("青年志愿者协会");
        assertFalse(shows("篮球社"));

        // Going back returns to the club search screen, and the second category must bring up only
        // its own club.
        main.onBackPressed();
        idle();
        waitForFront(FindClubFragment.class);
        tap("体育娱乐");
        waitForFront(FindFragment.class);
        waitForText("篮球社");
        assertFalse(shows("青年志愿者协会"));
    }

    @Test
    public void theClubPageShowsTheClubFollowsBothWaysAndOpensAChat() {
        openMain();
        openClub("青年志愿者协会");
        // The follower count moves by exactly one each way, from 1 to 0 and back.
        waitForText("1 粉丝");
        tap("已关注");
        waitForToast("取消成功");
        waitForText("0 粉丝");
        tap("+ 关注");
        waitForToast("关注成功");
        waitForText("1 粉丝");

        tap("私聊");
        waitForFront(MessageDetailFragment.class);
    }

    @Test
    public void leavingTheClubPageBeforeAFollowAnswersReturnsToTheClubs() {
        openMain();
        openClub("青年志愿者协会");
        waitForText("已关注");
        // an answer that reaches the closed page would throw on the main thread, which ends the app
        List<Throwable> crashes = new ArrayList<>();
        // The handler is swapped on the test thread, which is Robolectric's main thread. The
        // finally block puts it back, so a failure here cannot change later tests.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The click is not followed by idle, so the unfollow answer is still pending when back
            // is pressed.
            Screens.click(Screens.content(main), "已关注");
            main.onBackPressed();
            // Removes the page right away, before ServerRule.settle runs.
            main.getSupportFragmentManager().executePendingTransactions();
            ServerRule.settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing against an empty list makes a failure print the exceptions that were caught.
        assertEquals(new ArrayList<Throwable>(), crashes);
        waitForFront(FindClubFragment.class);
    }

    @Test
    public void aClubMessageIsPostedToItsBoardAndAnEmptyOneIsRefused() {
        openMain();
        openClub("青年志愿者协会");
        // The control with id q4 opens the message dialog on the club page.
        main.findViewById(R.id.q4).performClick();
        idle();
        answerDialog("", "确定");
        assertEquals("请填入...", ShadowToast.getTextOfLatestToast());
        answerDialog("活动什么时候报名？", "确定");
        waitForToast("提交成功");
        // The click is searched for only inside the view with id oe, to switch that tab row to its
        // message tab.
        tap(main.findViewById(R.id.oe), "留言");
        waitForText("活动什么时候报名？");
    }

    @Test
    public void theClubTabsListItsPostsAndItsActivitiesWhichOpen() {
        openMain();
        openClub("青年志愿者协会");
        waitForText("#社团活动# 本周六上午社区敬老院志愿活动，欢迎报名参加。");
        // Only the club's own posts are listed, not another person's.
        assertFalse(shows("期末周加油！"));

        tap(main.findViewById(R.id.oe), "活动");
        waitForText("敬老院志愿服务");
        // The activity tab lists only this club's activities; the other club's recruiting activity
        // stays out.
        assertFalse(shows("篮球社招新"));
        tap("敬老院志愿服务");
        waitForFront(IndexDetailFragment.class);
    }

    @Test
    public void theClubAccountFormChecksEachFieldAndSends() {
        openMain();
        openFindClubs();
        tap("申请社团号");
        waitForFront(ClubAccountApplyFragment.class);
        View form = front();

        // Each submit reports only the first missing field, in the order name, level, type,
        // feature, contact and phone, so filling one field moves on to the next message.
        tap(form, "提交");
        assertEquals("请输入社团名称", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.ea)).setText("摄影协会");
        tap(form, "提交");
        assertEquals("请选择社团级别", ShadowToast.getTextOfLatestToast());
        tap(form, "社团级别");
        tap(Screens.dialogView(), "校级");
        tap(form, "提交");
        assertEquals("请选择社团类型", ShadowToast.getTextOfLatestToast());
        tap(form, "社团类型");
        tap(Screens.dialogView(), "文化艺术");
        tap(form, "提交");
        assertEquals("请选择社团特性", ShadowToast.getTextOfLatestToast());
        tap(form, "社团特性");
        tap(Screens.dialogView(), "志愿者工时");
        tap(form, "提交");
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.e9)).setText("王小明");
        tap(form, "提交");
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.e_)).setText(PHONE);
        // With every field filled, submitting sends the form, and the screen returns to club
        // search.
        tap(form, "提交");

        waitForToast("提交申请成功");
        waitForFront(FindClubFragment.class);
    }

    @Test
    public void findPeopleByNameAndByConditions() {
        openMain();
        tap("消息");
        tap(front(), "添加");
        search("新同学");
        // The list must hold exactly one name, so a search that also returned others would keep
        // this waiting.
        waitFor(() -> foundNames().equals(List.of("新同学")));

        tap("条件查找");
        waitForFront(ConditionsSearchFragment.class);
        View form = front();
        tap(form, "性别");
        // Confirming with nothing picked just closes the picker; the field is then opened again to
        // pick a value.
        tap(Screens.dialogView(), "确认"); // nothing picked: the picker just closes
        tap(form, "性别");
        tap(Screens.dialogView(), "女");
        tap(Screens.dialogView(), "确认");
        tap(form, "学历");
        tap(Screens.dialogView(), "本科");
        tap(Screens.dialogView(), "确认");
        // The college names load into the component's filter options in the background, so this
        // waits for them before opening the college picker.
        waitFor(() -> component().filterOptions().getCollegeNames().length > 0);
        tap(form, "学院");
        tap(Screens.dialogView(), "外国语学院");
        tap(Screens.dialogView(), "确认");
        tap(form, "年级");
        tap(Screens.dialogView(), "2022");
        tap(Screens.dialogView(), "确认");
        tap(form, "查找");

        // The conditions narrow the result to exactly one person.
        waitFor(() -> foundNames().equals(List.of("小红")));
    }

    /** Names in the find-people list (the page inside the find screen). */
    private List<String> foundNames() {
        // Returns an empty list while nothing is in front, so the waits polling this keep trying
        // instead of throwing.
        List<String> names = new ArrayList<>();
        if (frontFragment() == null) {
            return names;
        }
        // The people list is a child page of the find screen, so the search looks through its
        // child fragments and reads each FindPersonFragment's adapter directly.
        for (Fragment page : frontFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof FindPersonFragment) {
                FindUserAdapter adapter = ((FindPersonFragment) page).adapter;
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    names.add(adapter.getItem(i).getNickname());
                }
            }
        }
        return names;
    }
}
