/*
 * Drives the login screens of LoginActivity against the server the rule starts: SMS login,
 * password login, password reset, school choice for a new account, and what a rejected token does.
 * Each test types into and taps views of the fragment found by R.id.gl. It waits on the server's
 * record of sent codes or on toasts, and reads the next activity from Robolectric's record of
 * started intents. Success is also checked in what the app keeps: the component's login user and
 * the stored LoginUser row.
 */
package com.zenmerel.zx.account;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.telladex.xm.AppResources;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.account.fp.ForgotPasswordFragment;
import com.zenmerel.zx.account.login.LoginActivity;
import com.zenmerel.zx.account.login.LoginFragment;
import com.zenmerel.zx.account.login.sms.SmsLoginFragment;
import com.zenmerel.zx.account.sc.SelectSchoolFragment;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "123456";
    private static final String NEW_PHONE = "13712345678";

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private LoginActivity login;

    private void openLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private View front() {
        // requireView throws while the front fragment has no view, so callers must first wait
        // until the screen is up.
        return Screens.front(login, R.id.gl).requireView();
    }

    private void type(int id, String text) {
        ((TextView) front().findViewById(id)).setText(text);
    }

    /** Taps like a person: one click, then the frame passes (the click debounce re-arms, transactions run). */
    private void tap(int id) {
        front().findViewById(id).performClick();
        // idle runs only what is already due on the main looper; an answer that arrives later
        // still needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String text) {
        Screens.click(front(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String sendCode(String phone) {
        type(R.id.en, phone);
        tap(R.id.pu);
        // Runs the looper until the server has recorded a code for this phone; lastSmsCode stays
        // null until then.
        waitFor(() -> serverRule.server().lastSmsCode(phone) != null);
        return serverRule.server().lastSmsCode(phone);
    }

    /** Enters the code, ticks the agreement and taps 登录 on the SMS screen. */
    private void logInWithCode(String code) {
        type(R.id.em, code);
        tap(R.id.bl);
        tap(R.id.ba);
    }

    private AppComponent component() {
        return ((App) app).getAppComponent();
    }

    private Intent waitForStarted() {
        final Intent[] started = new Intent[1];
        // The result is stored through a one-element array because the lambda can only capture
        // effectively final locals. getNextStartedActivity removes the intent it returns, so it is
        // kept rather than asked for again.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private String started() {
        return waitForStarted().getComponent().getClassName();
    }

    @Test
    public void smsLoginWithTheSentCodeOpensTheMainScreenAndKeepsTheToken() {
        openLogin();
        assertFalse(front().findViewById(AppResources.id.emptyView).isShown()); // no loading spinner while idle
        String code = sendCode(PHONE);
        TextView label = front().findViewById(R.id.pu);
        // Turns the countdown format into a regular expression. Each %d becomes \d+, so the label
        // matches whatever second count it shows at that moment.
        String countdown = app.getString(R.string.cy).replace("%d", "\\d+");
        waitFor(() -> label.getText().toString().matches(countdown));
        // The label must be disabled while it counts down.
        assertFalse(label.isEnabled());

        logInWithCode(code);

        assertEquals(MainActivity.class.getName(), started());
        String token = component().loginUser().getToken();
        // The token must equal the server's token for the phone, both in memory and in the first
        // stored LoginUser row.
        assertEquals(serverRule.server().tokenOf(PHONE), token);
        assertEquals(token, component().daoSession().getLoginUserDao().loadAll().get(0).getToken());
    }

    @Test
    public void smsLoginWithoutPhoneAsksForIt() {
        openLogin();
        // No phone is typed, only the two taps. The app must answer with a toast and show no
        // dialog.
        tap(R.id.bl);
        tap(R.id.ba);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.dialog());
    }

    @Test
    public void smsLoginWithAWrongCodeShowsTheServerMessageAndStays() {
        openLogin();
        type(R.id.en, PHONE);
        // A code the server never sent, typed without asking for one.
        type(R.id.em, "000000");
        tap(R.id.bl);
        tap(R.id.ba);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Staying means three things: no activity started, the SMS fragment still in front, and
        // the activity not finishing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Screens.front(login, R.id.gl) instanceof SmsLoginFragment);
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLoginFromTheSmsScreenOpensTheMainScreen() {
        openLogin();
        // The switch to password login is found by its label, so tap(String) climbs to its
        // clickable parent.
        tap("密码登录");
        assertTrue(Screens.front(login, R.id.gl) instanceof LoginFragment);
        type(R.id.en, PHONE);
        type(R.id.em, PASSWORD);
        tap(R.id.ba);
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStays() {
        openLogin();
        tap("密码登录");
        type(R.id.en, PHONE);
        type(R.id.em, "wrong-password");
        tap(R.id.ba);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Screens.front(login, R.id.gl) instanceof LoginFragment);
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndTheNewOneSignsIn() {
        openLogin();
        tap("密码登录");
        tap("忘记密码");
        assertTrue(Screens.front(login, R.id.gl) instanceof ForgotPasswordFragment);
        String code = sendCode(PHONE);
        type(R.id.ep, code);
        type(R.id.em, "654321");
        tap(R.id.ba);

        // After the reset the flow returns to LoginFragment on its own. The new password 654321
        // then signs in, which shows the server accepted it.
        waitFor(() -> Screens.front(login, R.id.gl) instanceof LoginFragment);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        type(R.id.en, PHONE);
        type(R.id.em, "654321");
        tap(R.id.ba);
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void aNewUserChoosesASchoolAndTheNextStartOpensTheMainScreen() {
        openLogin();
        logInWithCode(sendCode(NEW_PHONE));
        waitFor(() -> Screens.front(login, R.id.gl) instanceof SelectSchoolFragment);
        // Waits for the last of the three schools so the whole list is bound before it is read.
        waitFor(() -> Screens.findText(front(), "东山师范学院") != null);
        TextView row = Screens.findText(front(), "滨江理工学院");
        // Takes the row's parent as the ListView, so each row must be a TextView placed directly
        // inside the list.
        ListView list = (ListView) row.getParent();
        // Screens.texts collects visible texts in child order, so this also checks the order in
        // which the rows are shown.
        assertEquals(List.of("示例大学", "滨江理工学院", "东山师范学院"), Screens.texts(list));

        list.performItemClick(row, list.getPositionForView(row), 0);
        assertEquals(MainActivity.class.getName(), started());
        // The chosen row must leave school 2 in three places: in a fresh checkLogin answer from
        // the server, in the component's login user, and in the stored row. blockingFirst waits
        // for the server's answer on this thread.
        Integer school = 2;
        assertEquals(school, component().mainApi().checkLogin(Collections.emptyMap()).blockingFirst().getSchool());
        assertEquals(school, component().loginUser().getSchool());
        assertEquals(school, component().daoSession().getLoginUserDao().loadAll().get(0).getSchool());

        // With the xk preference set and both permissions granted, a freshly built SplashActivity
        // must go straight to MainActivity.
        SPUtils.getInstance().put("xk", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void aRejectedTokenSendsTheMainScreenBackToTheSplashButNotTheLoginScreen() {
        // Stores a user that holds this phone's token, as if already signed in.
        LoginUser user = new LoginUser();
        user.setId(1);
        user.token = serverRule.server().tokenOf(PHONE);
        user.setSchool(1);
        component().daoSession().getLoginUserDao().insert(user);
        // After this second login, the stored token is rejected, and both checkLogin calls below
        // rely on that.
        component().loginApi().login(PHONE, PASSWORD).blockingFirst(); // signed in again elsewhere
        // Does nothing on success, so only the handler's error path reacts to the rejected token.
        ApiErrorHandler<LoginUser> handler = new ApiErrorHandler<LoginUser>() {
            @Override
            public void onNext(LoginUser loginUser) {
            }
        };

        openLogin();
        // With only the login screen open, the rejection shows no toast and starts nothing.
        component().mainApi().checkLogin(Collections.emptyMap()).subscribe(handler);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once a MainActivity exists, the same rejection shows the g8 string as a toast and starts
        // SplashActivity with clear_token set to true.
        Robolectric.buildActivity(MainActivity.class).setup();
        component().mainApi().checkLogin(Collections.emptyMap()).subscribe(handler);
        assertEquals(app.getString(R.string.g8), ShadowToast.getTextOfLatestToast());
        Intent next = waitForStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("clear_token", false));
    }
}
