/*
 * Robolectric tests of SplashActivity's start-up decisions: the consent dialog, the permission
 * request, the update prompt, and the route to login, school choice or the main screen. Helpers
 * prepare state before start(). agreedAndGranted stores consent under "xk" and grants both
 * permissions, and signIn inserts a LoginUser into the app's DAO. waitForStarted polls the shadow
 * application for the next started activity, so each call consumes one intent.
 */
package com.zenmerel.zx.splash;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.account.login.LoginActivity;
import com.zenmerel.zx.account.login.sms.SmsLoginFragment;
import com.zenmerel.zx.account.sc.SelectSchoolFragment;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.super_web.AgentWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Must equal the dialog text exactly for findText to match.
     */
    private static final String AGREEMENT = "欢迎使用正校，请认证阅读《用户协议》及《隐私政策》，同意并接受全部条款之后方可开始使用。";

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * The same Application the activity runs in, so grants made here and intents started there
     * meet.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity start() {
        // setup() drives the activity through create, start and resume, so the splash logic runs.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void agreedAndGranted() {
        // Storing true under "xk" stands for the consent that the agree test shows being written,
        // so the dialog is skipped.
        SPUtils.getInstance().put("xk", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private void signIn(String phone, boolean withSchool) {
        LoginUser user = new LoginUser();
        user.setId(phone.hashCode());
        user.setUuid(phone);
        user.token = serverRule.server().tokenOf(phone);
        // A null school leads to school choice, while 1 leads to the main screen.
        user.setSchool(withSchool ? 1 : null);
        ((App) app).getAppComponent().daoSession().getLoginUserDao().insert(user);
    }

    private Intent waitForStarted() {
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstStartShowsTheAgreementWhoseLinksOpenTheWebPage() {
        SplashActivity activity = start();
        waitFor(() -> Screens.dialog() != null);
        TextView message = Screens.findText(Screens.dialogView(), AGREEMENT);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        // Exactly two links are expected, and each click must start AgentWebActivity.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(message);
            assertEquals(AgentWebActivity.class.getName(), waitForStarted().getComponent().getClassName());
        }
        // Following the links leaves the splash open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity activity = start();
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), "不同意");
        assertTrue(activity.isFinishing());
        // Declining closes the app and stores no consent.
        assertFalse(SPUtils.getInstance().getBoolean("xk", false));
    }

    @Test
    public void agreeStoresTheConsentAndAsksForPermissionsAndTheNextStartSkipsTheDialog() {
        start();
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), "同意并继续");
        assertTrue(SPUtils.getInstance().getBoolean("xk", false));
        Intent request = waitForStarted();
        // Permissions are requested through an activity from the com.yanzhenjie.permission
        // package.
        assertTrue(request.getComponent().getClassName().startsWith("com.yanzhenjie.permission"));

        // With consent stored and permissions now granted, a second start with no stored user goes
        // straight to login.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        start();
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void withoutTokenTheLoginScreenOpens() {
        agreedAndGranted();
        SplashActivity activity = start();
        Intent next = waitForStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The fragment in container gl decides which login step shows first.
        assertTrue(Screens.front(login, R.id.gl) instanceof SmsLoginFragment);
    }

    @Test
    public void aTokenWithoutSchoolOpensTheSchoolChoice() {
        agreedAndGranted();
        signIn("13900000000", false);
        start();
        Intent next = waitForStarted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(Screens.front(login, R.id.gl) instanceof SelectSchoolFragment);
    }

    @Test
    public void aTokenWithSchoolOpensTheMainScreen() {
        agreedAndGranted();
        signIn("13800000000", true);
        start();
        assertEquals(MainActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionPromptsAndLaterMovesOn() {
        agreedAndGranted();
        // The server reports version 2 as the latest. Until "以后再说" is clicked, no activity may
        // start.
        serverRule.server().setLatestVersion(2, "1.1.0");
        start();
        waitFor(() -> Screens.dialog() != null && Screens.findText(Screens.dialogView(), "以后再说") != null);
        assertNull(shadowOf(app).getNextStartedActivity());
        Screens.click(Screens.dialogView(), "以后再说");
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedUpdateCheckMovesOnAtOnce() {
        agreedAndGranted();
        // The zx.server system property is set to another address. The test then requires login to
        // open within 2500 ms of begin.
        System.setProperty("zx.server", "http://127.0.0.1:9/");
        long begin = System.currentTimeMillis();
        start();
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(System.currentTimeMillis() - begin < 2500);
    }
}
