/*
 * Each test signs a user in by inserting a LoginUser row into the local database, starts the main
 * activity and puts the final-mark form in front. query then fills that form through its semester
 * dialog and two text fields and waits for the detail screen. The tests check the listed marks, an
 * empty list, a form refused for lack of a semester, and a failed login. The main looper is idled
 * after taps and after every test.
 */
package com.zenmerel.zx.finalmark;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.finalmark.detail.FinalMarkDetailFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Final marks (J12): the form (semester, student id, school-system password) opens the mark list
 * of that semester. Seed: student 20210001 has marks in both mark semesters, 20220002 in the first
 * only.
 */
@RunWith(RobolectricTestRunner.class)
public class FinalMarkTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The user row is inserted before the activity is built, with a token taken from the server
     * for that phone. The wait needs both the form in front and two preloaded semester names,
     * because queries pick a semester by its name.
     */
    private MainActivity openForm() {
        LoginUser user = new LoginUser();
        user.setId(1);
        user.setUuid("13800000000");
        user.token = serverRule.server().tokenOf("13800000000");
        user.setSchool(1);
        ((App) app).getAppComponent().daoSession().getLoginUserDao().insert(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.startFragment(new FinalMarkFragment());
        // the semester names are preloaded with the app's filter options
        waitFor(() -> Screens.front(activity, R.id.main_container) instanceof FinalMarkFragment
                && ((App) app).getAppComponent().filterOptions().getSemesterNames().length == 2);
        return activity;
    }

    /**
     * A tap on a ButterKnife-bound view, then a turn of the main looper: its click listener ignores
     * further taps until a posted runnable runs (between a person's taps, it has).
     */
    private static void tap(View root, String text) {
        Screens.click(root, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void idle() {
        // Runs whatever is still posted on the main looper when a test ends, including the
        // runnables that re-enable the tap-guarded listeners.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The order of steps matters here. The semester is picked in the dialog and confirmed with 确定
     * before the fields are filled, and 查询 goes through tap. The result is the content view of the
     * detail screen, not of the form.
     */
    private View query(MainActivity activity, String semester, String studentId, String password) {
        View screen = Screens.content(activity);
        tap(screen, "学期");
        waitFor(() -> Screens.dialog() != null);
        Screens.click(Screens.dialogView(), semester);
        Screens.click(Screens.dialogView(), "确定");
        ((EditText) screen.findViewById(R.id.eg)).setText(studentId);
        ((EditText) screen.findViewById(R.id.ec)).setText(password);
        tap(screen, "查询");
        waitFor(() -> Screens.front(activity, R.id.main_container) instanceof FinalMarkDetailFragment);
        return Screens.content(activity);
    }

    @Test
    public void theMarksOfTheChosenSemesterAreListed() {
        MainActivity activity = openForm();
        // For student 20210001 in the first semester, 高等数学 must appear with its code, the score 88
        // and 优秀, and 线性代数 must not appear at all.
        View marks = query(activity, "2023-2024学年第一学期", "20210001", "jw123456");
        waitFor(() -> Screens.findText(marks, "高等数学") != null);
        assertNotNull(Screens.findText(marks, "2023-2024/1/CS101"));
        assertNotNull(Screens.findText(marks, "88"));
        assertNotNull(Screens.findText(marks, "优秀"));
        assertNull(Screens.findText(marks, "线性代数"));
    }

    @Test
    public void theFormAsksForTheSemesterFirst() {
        // Only the student id is filled in and no semester is chosen, so the toast asks for the
        // semester and the form stays in front.
        MainActivity activity = openForm();
        ((EditText) activity.findViewById(R.id.eg)).setText("20210001");
        tap(Screens.content(activity), "查询");
        assertEquals("请选择学期", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.front(activity, R.id.main_container) instanceof FinalMarkFragment);
    }

    @Test
    public void aTermWithoutMarksShowsAnEmptyList() {
        MainActivity activity = openForm();
        // Student 20220002 has marks only in the first semester. Once the emptyView is no longer
        // shown, the ViewGroup i_ must therefore have no children.
        View marks = query(activity, "2023-2024学年第二学期", "20220002", "jw654321");
        View loading = marks.findViewById(R.id.emptyView);
        waitFor(() -> !loading.isShown());
        assertEquals(0, ((ViewGroup) marks.findViewById(R.id.i_)).getChildCount());
    }

    @Test
    public void wrongCredentialsShowTheServersMessageAndARetry() {
        MainActivity activity = openForm();
        // A wrong password makes the detail screen show the retry text 点击刷新, along with a toast
        // carrying the server's message.
        View marks = query(activity, "2023-2024学年第一学期", "20210001", "wrong");
        waitFor(() -> Screens.findText(marks, "点击刷新") != null);
        assertTrue(ShadowToast.showedToast("学号或密码错误"));
    }
}
