/*
 * Walks the settings screens under Robolectric against the local server from ServerRule: changing
 * the phone, deleting the account, two ways of verification, message and privacy switches, about,
 * sharing, feedback and logout. settings() signs in and opens the gear on the me tab. open taps a
 * text and waits for the next screen, and tap climbs to the clickable ancestor and idles the
 * looper after each click. Results are checked in three places: on the server through me() and the
 * seed readers, on screen through toasts and started intents, and in the app's local store through
 * component().
 */
package com.zenmerel.zx.me;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.MainStart;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.me.setting.SettingFragment;
import com.zenmerel.zx.me.setting.about.SettingAboutFragment;
import com.zenmerel.zx.me.setting.account.AccountSettingFragment;
import com.zenmerel.zx.me.setting.account.changetel.ChangePhoneFragment;
import com.zenmerel.zx.me.setting.account.changetel.submit.ChangePhoneSubmitFragment;
import com.zenmerel.zx.me.setting.account.remove.SettingRemoveFragment;
import com.zenmerel.zx.me.setting.auth.SettingAuthFragment;
import com.zenmerel.zx.me.setting.auth.jw.SettingJwAuthFragment;
import com.zenmerel.zx.me.setting.auth.submit.SettingAuthSubmitFragment;
import com.zenmerel.zx.me.setting.helpandfeedback.SettingHelpAndFeedbackFragment;
import com.zenmerel.zx.me.setting.msgpri.MsgAndPrivacyFragment;
import com.zenmerel.zx.splash.SplashActivity;
import com.zenmerel.zx.super_web.AgentWebFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;

import standin.server.MeSeeds;
import standin.server.StandInServer;

import static com.zenmerel.zx.MainStart.waitForScreen;
import static com.zenmerel.zx.MainStart.waitForText;
import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String ME = StandInServer.TEST_PHONE; // 小明, verified
    /** A 1x1 PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * The Robolectric application, cast to App to reach the component and used to read started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by settings(); open, pickPicture and the screen checks wait on this activity.
     */
    private MainActivity main;

    /** Signs in, opens the me tab and its settings gear. */
    private SettingFragment settings() {
        main = MainStart.as(serverRule, ME);
        Screens.click(Screens.content(main), "我的");
        waitForText(main, "卡包");
        main.findViewById(R.id.gi).performClick();
        return waitForScreen(main, SettingFragment.class);
    }

    /** Taps the item showing text on screen from and waits for the screen it opens. */
    private <T extends Fragment> T open(Fragment from, String text, Class<T> screen) {
        // Screens.findText returns the text view itself, so tap walks up from it to the row that
        // takes the click.
        tap(Screens.findText(from.getView(), text));
        return waitForScreen(main, screen);
    }

    /** Taps like a person: one click, then the frame passes (ButterKnife's debounce re-arms). */
    private static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idles the main looper so the click's effects run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Fragment screen, int id, String text) {
        ((TextView) screen.getView().findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Waits until the newest toast has this text; an older toast with the same text would also
        // satisfy it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private AppComponent component() {
        return ((App) app).getAppComponent();
    }

    /** My account as the stand-in server holds it. */
    private JsonObject me() {
        // Asks the server's api/is_login endpoint with the test account's token and parses the
        // reply, so checks see what the server stored, not what the app caches.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(serverRule.server().baseUrl() + "api/is_login/").openConnection();
            c.setRequestProperty("Authorization", "Token " + serverRule.server().tokenOf(ME));
            return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String started() {
        // getNextStartedActivity consumes each intent it returns, so the array keeps the one the
        // wait found for the return below.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** Taps the add cell of an image grid and picks one picture in the picker it opens. */
    private void pickPicture(ViewGroup grid) throws IOException {
        // The grid's first child is the add cell; pickPicture expects the same picker result flow
        // as the publish form.
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia(picture().getAbsolutePath()));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, picked));
    }

    private static File picture() throws IOException {
        // Each call rewrites card.png in the cache, so the picked path always names an existing
        // file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.getDecoder().decode(PIXEL));
        }
        return picture;
    }

    @Test
    public void changePhoneChecksEachFieldThenSendsTheCodeAndSubmits() {
        AccountSettingFragment account = open(settings(), "账号设置", AccountSettingFragment.class);
        assertTrue(Screens.findText(account.getView(), ME) != null);
        ChangePhoneFragment phone = open(account, "手机号", ChangePhoneFragment.class);
        ChangePhoneSubmitFragment form = open(phone, "更换手机号", ChangePhoneSubmitFragment.class);
        // On the i-th tap the toast names the next empty field. The value in the same row is typed
        // into ids[i] first: nothing for row 0, then the phone into en, a placeholder into em, and
        // the account into ej.
        String[][] fields = {{"请输入手机号码", null}, {"请输入验证码", "13712345678"}, {"请输入教务账号", "code"},
                {"请输入教务密码", "20210001"}};
        int[] ids = {0, R.id.en, R.id.em, R.id.ej};
        for (int i = 0; i < fields.length; i++) {
            if (ids[i] != 0) type(form, ids[i], fields[i][1]);
            tap(form.getView().findViewById(R.id.ba));
            assertEquals(fields[i][0], ShadowToast.getTextOfLatestToast());
        }
        // pu sends the code. The wait needs both a code on the server for the new number and pu
        // disabled while it counts down.
        tap(form.getView().findViewById(R.id.pu));
        waitFor(() -> serverRule.server().lastSmsCode("13712345678") != null
                && !form.getView().findViewById(R.id.pu).isEnabled());
        // The placeholder in em is replaced by the real code, and the password is filled in before
        // the final submit.
        type(form, R.id.em, serverRule.server().lastSmsCode("13712345678"));
        type(form, R.id.ek, "jw123456");
        tap(form.getView().findViewById(R.id.ba));
        toast("重置成功");
        // A successful change pops back to the phone screen.
        waitForScreen(main, ChangePhoneFragment.class);
    }

    @Test
    public void deletingTheAccountAsksThenRestartsAtTheSplash() {
        AccountSettingFragment account = open(settings(), "账号设置", AccountSettingFragment.class);
        SettingRemoveFragment remove = open(account, "账号注销", SettingRemoveFragment.class);
        tap(remove.getView().findViewById(R.id.bd));
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), "注销");
        // Confirming deletion restarts at the splash. The server has revoked the token and no user
        // remains in the local store.
        assertEquals(SplashActivity.class.getName(), started());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(serverRule.server().tokenOf(ME));
        assertTrue(component().daoSession().getLoginUserDao().loadAll().isEmpty());
    }

    @Test
    public void leavingBeforeTheDeletionAnswersStillSignsOutHere() {
        AccountSettingFragment account = open(settings(), "账号设置", AccountSettingFragment.class);
        SettingRemoveFragment remove = open(account, "账号注销", SettingRemoveFragment.class);
        tap(remove.getView().findViewById(R.id.bd));
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), "注销");
        // Back is pressed right after confirming, before the reply, to show that leaving the
        // screen does not stop the sign-out.
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> serverRule.server().tokenOf(ME) == null);
        ServerRule.settle();
        // Local state is checked only after ServerRule.settle has been called.
        assertNull(component().loginUser().getToken());
        assertTrue(component().daoSession().getLoginUserDao().loadAll().isEmpty());
    }

    @Test
    public void schoolSystemVerificationMarksTheAccountVerified() {
        // Auth status 0 makes 身份认证 open the choice screen instead of the already-verified toast.
        MeSeeds.setAuthStatus(serverRule.server(), ME, 0);
        SettingAuthFragment choice = open(settings(), "身份认证", SettingAuthFragment.class);
        SettingJwAuthFragment jw = open(choice, "教务认证", SettingJwAuthFragment.class);
        type(jw, R.id.e6, "20210001");
        type(jw, R.id.e8, "jw123456");
        tap(jw.getView().findViewById(R.id.bd));
        toast("认证成功");
        waitForScreen(main, SettingAuthFragment.class);
        // Status 2 on the server after school-system verification.
        assertEquals(2, me().get("auth_status").getAsInt());
    }

    @Test
    public void schoolSystemVerificationAsksForBothFieldsAndShowsTheServersRefusal() {
        MeSeeds.setAuthStatus(serverRule.server(), ME, 0);
        SettingJwAuthFragment jw = open(open(settings(), "身份认证", SettingAuthFragment.class), "教务认证", SettingJwAuthFragment.class);
        tap(jw.getView().findViewById(R.id.bd));
        // Missing fields are reported in order: the student number first, then the password.
        assertEquals("请输入学号", ShadowToast.getTextOfLatestToast());
        type(jw, R.id.e6, "20210001");
        tap(jw.getView().findViewById(R.id.bd));
        assertEquals("请输入教务密码", ShadowToast.getTextOfLatestToast());
        type(jw, R.id.e8, "wrong");
        tap(jw.getView().findViewById(R.id.bd));
        // the server's refusal is an HTTP error: its message shows, then the app restarts at the splash
        assertEquals(SplashActivity.class.getName(), started());
        assertTrue(ShadowToast.showedToast("学号或密码错误"));
        // The refusal leaves the status at 0 on the server.
        assertEquals(0, me().get("auth_status").getAsInt());
    }

    @Test
    public void aVerifiedAccountIsToldSoAndStays() {
        SettingFragment settings = settings();
        tap(Screens.findText(settings.getView(), "身份认证"));
        assertEquals("账号已认证", ShadowToast.getTextOfLatestToast());
        // The settings screen is still in front after the toast.
        assertTrue(Screens.front(main, R.id.main_container) instanceof SettingFragment);
    }

    @Test
    public void idUploadVerificationPutsTheAccountUnderReview() throws IOException {
        MeSeeds.setAuthStatus(serverRule.server(), ME, 0);
        SettingAuthSubmitFragment upload = open(open(settings(), "身份认证", SettingAuthFragment.class), "上传证件", SettingAuthSubmitFragment.class);
        tap(upload.getView().findViewById(R.id.auth_submit));
        // Name and student number are both required before any upload.
        assertEquals("请填写姓名和学号", ShadowToast.getTextOfLatestToast());
        type(upload, R.id.auth_name, "王明");
        type(upload, R.id.auth_student_id, "20210009");
        pickPicture(upload.getView().findViewById(R.id.auth_photo));
        tap(upload.getView().findViewById(R.id.auth_submit));
        toast("已提交，请等待审核");
        waitForScreen(main, SettingAuthFragment.class);
        // Status 1 and the name are stored on the server, and the locally cached user shows status
        // 1 as well.
        assertEquals(1, me().get("auth_status").getAsInt());
        assertEquals("王明", me().get("name").getAsString());
        assertEquals(1, component().loginUser().getAuthStatus());
        Map<String, String> sent = MeSeeds.authUploads(serverRule.server()).get(0);
        assertEquals("20210009", sent.get("student_id"));
        // The uploaded picture was turned into a URL under the server's media path before the form
        // was sent.
        assertTrue(sent.get("image").startsWith(serverRule.server().baseUrl() + "media/"));
    }

    @Test
    public void eachMessageAndPrivacySwitchIsSavedOnTheServer() {
        MsgAndPrivacyFragment screen = open(settings(), "消息和隐私", MsgAndPrivacyFragment.class);
        String[][] switches = {{"接收私信提醒", "receive_compose_remind"}, {"接收评论提醒", "receive_comment_remind"},
                {"接收点赞提醒", "receive_like_remind"}, {"可以通过手机号找到我", "could_find_me_by_phone"}};
        for (String[] s : switches) {
            // Each switch must start out showing the server's value; toggling it must flip that
            // value on the server.
            boolean before = me().get(s[1]).getAsBoolean();
            View item = Screens.findText(screen.getView(), s[0]);
            while (!(item instanceof QMUICommonListItemView)) item = (View) item.getParent();
            CompoundButton toggle = ((QMUICommonListItemView) item).getSwitch();
            assertEquals(before, toggle.isChecked());
            toggle.toggle();
            waitFor(() -> me().get(s[1]).getAsBoolean() != before);
            toast("更新成功");
            // Clears the toast so the next switch's wait cannot pass on this one.
            ShadowToast.reset();
        }
    }

    @Test
    public void aboutShowsTheVersionOpensThePoliciesAndChecksForUpdates() {
        SettingAboutFragment about = open(settings(), "关于", SettingAboutFragment.class);
        assertTrue(Screens.findText(about.getView(), "正校-v1.0") != null);
        // Each row holds a policy link's text and the path its page must load.
        String[][] pages = {{"隐私政策", "/app/privacy_police.html"}, {"服务协议", "/app/service_agreement.html"}};
        for (String[] page : pages) {
            AgentWebFragment web = open(about, page[0], AgentWebFragment.class);
            WebView view = Screens.find(web.getView(), WebView.class);
            waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
            assertTrue(shadowOf(view).getLastLoadedUrl().endsWith(page[1]));
            // Going back must return to the about screen before the next link is opened.
            main.onBackPressed();
            waitForScreen(main, SettingAboutFragment.class);
        }
        tap(Screens.findText(about.getView(), "版本更新"));
        // Asking for an update shows the up-to-date toast.
        toast("已是最新版本");
    }

    @Test
    public void sharingTheAppCallsWeChatOrTheQqSdk() {
        SettingFragment settings = settings();
        tap(Screens.findText(settings.getView(), "分享正校"));
        waitFor(() -> Screens.dialog() != null);
        // Clears the log so that only calls caused by this tap are matched.
        ShadowLog.clear();
        Screens.click(Screens.dialogView(), "微信");
        assertNull(Screens.dialog());
        // The first option closes the dialog and leaves a sendReq line under the share SDK's log
        // tag.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));

        tap(Screens.findText(settings.getView(), "分享正校"));
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), "QQ");
        // The other option ends in the share library's tst_share_error toast.
        assertEquals(app.getString(com.telladex.share.R.string.tst_share_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackSendsTextPictureAndPhone() throws IOException {
        SettingHelpAndFeedbackFragment form = open(settings(), "帮助和反馈", SettingHelpAndFeedbackFragment.class);
        // The feedback fields are found by their hints, since typeAt searches the form for them.
        typeAt(form.getView(), "请描述你遇到的问题或建议", "课表页面打不开");
        typeAt(form.getView(), "联系电话（选填）", "13812345678");
        pickPicture(form.getView().findViewById(R.id.b6));
        tap(Screens.findText(Screens.content(main), "提交"));
        toast("反馈提交成功!");
        Map<String, String> sent = MeSeeds.feedback(serverRule.server()).get(0);
        assertEquals("课表页面打不开", sent.get("content"));
        assertEquals("13812345678", sent.get("phone"));
        // image_list_str is a JSON array string; one entry matches the one picked picture.
        assertEquals(1, new JsonParser().parse(sent.get("image_list_str")).getAsJsonArray().size());
    }

    @Test
    public void emptyFeedbackShowsTheMessageAndSendsNothing() {
        open(settings(), "帮助和反馈", SettingHelpAndFeedbackFragment.class);
        tap(Screens.findText(Screens.content(main), "提交"));
        assertEquals("请填写信息或图片....", ShadowToast.getTextOfLatestToast());
        // With nothing filled in, the form stays in front and nothing reaches the server.
        assertTrue(Screens.front(main, R.id.main_container) instanceof SettingHelpAndFeedbackFragment);
        assertTrue(MeSeeds.feedback(serverRule.server()).isEmpty());
    }

    @Test
    public void logoutAsksThenRestartsAtTheSplashWithTheStoredTokenCleared() {
        SettingFragment settings = settings();
        tap(Screens.findText(settings.getView(), "退出登录"));
        waitFor(() -> Screens.dialog() != null);
        assertTrue(Screens.findText(Screens.dialogView(), "确定退出?") != null);
        Screens.click(Screens.dialogView(), "退出");
        // Logging out starts the splash, finishes MainActivity, clears the local token and empties
        // the local store.
        assertEquals(SplashActivity.class.getName(), started());
        assertTrue(main.isFinishing());
        assertNull(component().loginUser().getToken());
        assertTrue(component().daoSession().getLoginUserDao().loadAll().isEmpty());
    }

    /** Types text into the field under root that shows hint. */
    private static boolean typeAt(View root, String hint, String text) {
        // A view matches when it is a TextView whose hint equals the given one; String.valueOf
        // turns a missing hint into "null".
        if (root instanceof TextView && hint.equals(String.valueOf(((TextView) root).getHint()))) {
            ((TextView) root).setText(text);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Searches depth first and stops at the first match; false means no field under
                // root showed the hint.
                if (typeAt(((ViewGroup) root).getChildAt(i), hint, text)) return true;
            }
        }
        return false;
    }
}
