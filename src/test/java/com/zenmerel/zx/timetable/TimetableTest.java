/*
 * Tests the timetable screen from end to end against the ServerRule fake server. signIn writes a
 * login user, holding the server's token, straight into the DAO. openTimetable starts MainActivity
 * and pushes TableFragment, then waits until the Monday header of the current week appears.
 * importTimetable walks the top-bar popup menu, the import sheet and the semester picker. The
 * tests then check grid texts, toasts and the stored lesson and semester row counts, and they work
 * out the expected date labels from the device clock, so the header checks hold on any day.
 */
package com.zenmerel.zx.timetable;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.zenmerel.zx.timetable.week.TableFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Timetable (J11): import from the school system through the top-bar menu and the import sheet,
 * the week grid, the week picker, another semester, the stored timetable on the next start.
 * Seed: semesters are listed newest first; the newest is current, its week 4 is this week; student
 * 20210001 has lessons in every semester, 20220002 in the current one only.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    /**
     * JUnit creates a new rule instance for each test, so each test gets its own fake server.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private DaoSession dao() {
        return ((App) app).getAppComponent().daoSession();
    }

    /**
     * Stores the login row directly instead of going through the login screens. The token is the
     * one the fake server keeps for this number, so the screen's requests carry it. This must run
     * before openTimetable builds the activity.
     */
    private void signIn() {
        LoginUser user = new LoginUser();
        user.setId(1);
        user.setUuid("13800000000");
        user.token = serverRule.server().tokenOf("13800000000");
        user.setSchool(1);
        dao().getLoginUserDao().insert(user);
    }

    private MainActivity openTimetable() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.startFragment(TableFragment.newInstance());
        // The fragment can be in front before its header is bound, so the wait covers both the
        // fragment type and the current Monday's label.
        waitFor(() -> Screens.front(activity, R.id.main_container) instanceof TableFragment
                && Screens.findText(Screens.content(activity), "周一\n" + monday(0)) != null);
        return activity;
    }

    /** "M/d" of the Monday of this week plus the given number of weeks. */
    private static String monday(int weeks) {
        // Worked example: on a Wednesday DAY_OF_WEEK is 4, so MONDAY (2) minus 4 moves back 2
        // days. Sunday is 1, and 2 minus 1 would jump forward to the next Monday, so Sunday
        // instead moves back 6 days.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                ? -6 : Calendar.MONDAY - day.get(Calendar.DAY_OF_WEEK));
        // Shifts by whole weeks, so monday(1) is the Monday that week 5 shows when week 4 is the
        // current week.
        day.add(Calendar.DAY_OF_YEAR, 7 * weeks);
        // Calendar.MONTH is zero-based, hence the +1. The label has no zero padding: the fifth of
        // the third month gives "3/5".
        return (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DATE);
    }

    /** Top-bar menu → "教务导入" → semester (0 = newest) → student id and password → 导入. */
    private void importTimetable(MainActivity activity, int semester, String studentId, String password) {
        // Opens the top-bar popup menu, which appears in its own window outside the activity's
        // view tree.
        activity.findViewById(R.id.bg).performClick();
        // Reads the views that the shadow window manager added and takes the most recent one,
        // which is the popup just opened.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = Screens.find(windows.get(windows.size() - 1), ListView.class);
        assertEquals("教务导入", menu.getAdapter().getItem(0));
        // performItemClick needs a row view, so getView builds the one for position 0.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        waitFor(() -> Screens.dialog() != null);
        android.app.Dialog sheet = Screens.dialog();
        View sheetView = Screens.dialogView();
        // the semester row does nothing until the semesters have arrived
        waitFor(() -> {
            Screens.click(sheetView, "学期");
            return ShadowDialog.getLatestDialog() != sheet;
        });
        // Collects the labels ending in the semester suffix in screen order; the semester argument
        // is an index into this list.
        List<String> names = new ArrayList<>();
        for (String text : Screens.texts(Screens.dialogView())) {
            if (text.endsWith("学期")) {
                names.add(text);
            }
        }
        // names.get throws if the index is past the listed semesters; for example, index 2 needs
        // at least three.
        Screens.click(Screens.dialogView(), names.get(semester));
        Screens.click(Screens.dialogView(), "确定");
        ((EditText) sheetView.findViewById(R.id.e6)).setText(studentId);
        ((EditText) sheetView.findViewById(R.id.e8)).setText(password);
        Screens.click(sheetView, "导入");
    }

    @Test
    public void importShowsTheWeekGridAndTheLessonsStayForTheNextStart() {
        signIn();
        MainActivity activity = openTimetable();
        importTimetable(activity, 0, "20210001", "jw123456");
        View screen = Screens.content(activity);
        waitFor(() -> Screens.findText(screen, "计算机网络@一教101") != null);
        assertNotNull(Screens.findText(screen, "高等数学@二教111"));
        assertNotNull(Screens.findText(screen, "第4周"));
        // Checked once the lesson text is shown; the success toast has to have been raised by
        // then.
        assertTrue(ShadowToast.showedToast("课表导入成功"));

        // the next start reads the stored timetable; the server no longer holds it
        serverRule.server().reset();
        // openTimetable builds a new MainActivity, which starts the screen over again.
        View again = Screens.content(openTimetable());
        assertNotNull(Screens.findText(again, "计算机网络@一教101"));
        assertNotNull(Screens.findText(again, "第4周"));
    }

    @Test
    public void theWeekPickerAndAnotherSemesterChangeTheShownWeek() {
        signIn();
        MainActivity activity = openTimetable();
        View screen = Screens.content(activity);
        importTimetable(activity, 0, "20210001", "jw123456");
        waitFor(() -> Screens.findText(screen, "计算机网络@一教101") != null);

        // Tapping the week label opens the week picker, and the current week is marked in its
        // list.
        Screens.click(screen, "第4周");
        waitFor(() -> Screens.dialog() != null && Screens.findText(Screens.dialogView(), "第4周（本周）") != null);
        Screens.click(Screens.dialogView(), "第5周");
        waitFor(() -> Screens.findText(screen, "第5周") != null);
        // Picking week 5 moves every day header one week ahead, which is why monday(1) is
        // expected.
        assertNotNull(Screens.findText(screen, "周一\n" + monday(1)));
        assertNotNull(Screens.findText(screen, "计算机网络@一教101"));

        // an ended semester opens on its last week
        importTimetable(activity, 1, "20210001", "jw123456");
        waitFor(() -> Screens.findText(screen, "程序设计实践@一教101") != null);
        assertNotNull(Screens.findText(screen, "第20周"));
        assertNull(Screens.findText(screen, "计算机网络@一教101"));
    }

    @Test
    public void aFailedImportStoresNothing() {
        signIn();
        MainActivity activity = openTimetable();
        // With nothing imported, tapping the title only shows this toast, and it is raised during
        // the click itself.
        Screens.click(Screens.content(activity), "课程表");
        assertEquals("请先导入课表", ShadowToast.getTextOfLatestToast());

        importTimetable(activity, 0, "20210001", "wrong");
        waitFor(() -> ShadowToast.showedToast("学号或密码错误"));
        // Both tables stay empty, so a failed login must not write any partial semester or lesson
        // rows.
        assertEquals(0, dao().getLessonMetaDao().count());
        assertEquals(0, dao().getTimetableSemesterDao().count());
    }

    @Test
    public void aTermWithoutLessonsImportsEmptyAndItsWeeksCannotBeShownLater() {
        signIn();
        MainActivity activity = openTimetable();
        // Index 2 is a semester in which this student has no lessons.
        importTimetable(activity, 2, "20220002", "jw654321");
        waitFor(() -> ShadowToast.showedToast("课表导入成功"));
        // The grid still switches to the imported term and opens it on week 20, even though no
        // lesson rows are stored.
        assertNotNull(Screens.findText(Screens.content(activity), "第20周"));
        assertEquals(0, dao().getLessonMetaDao().count());

        View again = Screens.content(openTimetable());
        Screens.click(again, "课程表");
        // Even without lessons, the restarted screen's picker still lists the term's weeks.
        waitFor(() -> Screens.dialog() != null && Screens.findText(Screens.dialogView(), "第1周") != null);
        Screens.click(Screens.dialogView(), "第1周");
        // Read straight away with no wait, so the refusal has to happen during the click.
        assertEquals("本学期还没有课程，请重新导入", ShadowToast.getTextOfLatestToast());
    }
}
