/*
 * Drives the demo screens in Robolectric. Each screen test builds an activity, pushes a start
 * fragment, clicks controls by their visible text and then drains the main looper, so queued
 * fragment transactions run before it checks which fragment is in front of the container and what
 * arguments it got. The chat test fills the EditText inside the input area, taps send and checks
 * the text shows up under the outgoing row's id and that the field is emptied.
 */
package com.zenmerel.zx.test;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telladex.xm.qmui.LqBaseFragmentActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.account.login.LoginFragment;
import com.zenmerel.zx.test.LqDemo.LqDemoFirstFragment;
import com.zenmerel.zx.test.LqDemo.LqDemoSecondFragment;
import com.zenmerel.zx.test.LqTestList.LqTestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The developer demo screens: the demo list that ClubBottomView's default page creates, the screen
 * its rows open through the router, and the chat demo.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    /** A fragment host like the app's own, for the list page ClubBottomView would nest. */
    public static class Host extends LqBaseFragmentActivity {
        /**
         * startFragment places fragments into the container this id names, and the tests read the
         * front fragment from the same R.id.gl, so the two must match.
         */
        @Override
        protected int getContextViewId() {
            return R.id.gl;
        }
    }

    /**
     * Runs every task queued on the paused main looper. Without it, clicks and fragment
     * transactions stay queued, and the next assertion would still see the previous screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void demoListOpensTheRoutedScreenForTheTappedRowAndComesBack() {
        // setup() takes the activity through create, start and resume, so it can host fragments
        // right away.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.startFragment(new LqTestFragment());
        idle();
        // the first page is faked after a second
        waitFor(() -> Screens.findText(Screens.content(host), "This is the =--->2") != null);

        Screens.click(Screens.content(host), "This is the =--->2");
        idle();
        // Screens.front gives the topmost fragment in the given container, which is the screen the
        // tapped row opened.
        Fragment detail = Screens.front(host, R.id.gl);
        assertTrue(detail instanceof LqTestFragmentByBF);
        // The number of the tapped row is passed as the "test" argument, so the row ending in 2
        // must arrive as 2.
        assertEquals(2, detail.requireArguments().getInt("test"));

        // its third button closes it with a result
        Screens.click(detail.requireView(), "Back with result");
        idle();
        assertTrue(Screens.front(host, R.id.gl) instanceof LqTestFragment);
    }

    @Test
    public void demoPagesOpenEachOtherAndTheLogin() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.startFragment(new LqDemoFirstFragment());
        idle();

        Screens.click(Screens.content(host), "Start New Fragment");
        idle();
        Fragment second = Screens.front(host, R.id.gl);
        assertTrue(second instanceof LqDemoSecondFragment);
        assertEquals("This is a params from First Fragment", second.requireArguments().getString("test"));

        Screens.click(second.requireView(), "Back To");
        idle();
        assertTrue(Screens.front(host, R.id.gl) instanceof LqDemoFirstFragment);

        Screens.click(Screens.content(host), "Start New Fragment");
        idle();
        // Opens the second page again, and this time leaves it through its login control instead
        // of going back.
        Screens.click(Screens.front(host, R.id.gl).requireView(), "Login");
        idle();
        assertTrue(Screens.front(host, R.id.gl) instanceof LoginFragment);
    }

    @Test
    public void chatDemoShowsWhatIsSentAsOwnMessage() {
        // The chat activity is tested on its own, with no host or fragments.
        LqTestMsg chat = Robolectric.buildActivity(LqTestMsg.class).setup().get();
        View input = chat.findViewById(R.id.gw);
        // The input area is a group of views, so the text field is searched for inside it.
        EditText field = findEditText(input);
        field.setText("hello demo");
        Screens.click(input, "发送");
        idle();

        View shown = Screens.findText(chat.findViewById(R.id.kb), "hello demo");
        assertNotNull(shown);
        // sent as the adapter's own user, so it is the outgoing row's text
        assertEquals(R.id.r9, shown.getId());
        // A successful send clears the field, so an empty string here also shows the send went
        // through.
        assertEquals("", field.getText().toString());
    }

    private static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
