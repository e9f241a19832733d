/*
 * Checks that the bottom tabs switch the content. The test signs in through MainStart and waits
 * for the home tab. It then clicks each tab label in turn and waits until the visible fragment in
 * the tab container has that tab's class. It ends on the home tab and checks that the fragment
 * back stack holds exactly one entry, so tab switches leave no extra entries behind.
 */
package com.zenmerel.zx;

import androidx.fragment.app.Fragment;

import com.zenmerel.zx.discovery.DiscoveryFragment;
import com.zenmerel.zx.home.Index.IndexFragment;
import com.zenmerel.zx.me.UserFragment;
import com.zenmerel.zx.message.MessageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Returns the first visible fragment hosted in main_tab_content, or null when none is visible.
     * Null makes every instanceof and isInstance check false, so waitFor keeps polling.
     */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_tab_content && f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void eachTabOpens() {
        MainActivity main = MainStart.as(serverRule, StandInServer.TEST_PHONE);
        waitFor(() -> shownTab(main) instanceof IndexFragment);
        Object[][] tabs = {{"发现", DiscoveryFragment.class}, {"消息", MessageFragment.class},
                {"我的", UserFragment.class}, {"首页", IndexFragment.class}};
        for (Object[] tab : tabs) {
            Screens.click(Screens.content(main), (String) tab[0]);
            waitFor(() -> ((Class<?>) tab[1]).isInstance(shownTab(main)));
        }
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
