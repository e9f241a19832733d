package com.zenmerel.zx;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenmerel.zx.data.LoginUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.zenmerel.zx.ServerRule.waitFor;

/**
 * Starts the main screen signed in as a user of the stand-in server (stored as login stores it),
 * and follows the screens opened on top of the tabs.
 */
public final class MainStart {

    private MainStart() {
    }

    public static MainActivity as(ServerRule rule, String phone) {
        String token = rule.server().tokenOf(phone);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(rule.server().baseUrl() + "api/is_login/").openConnection();
            c.setRequestProperty("Authorization", "Token " + token);
            LoginUser user = new Gson().fromJson(
                    new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), LoginUser.class);
            ((App) RuntimeEnvironment.getApplication()).getAppComponent().daoSession().getLoginUserDao().insert(user);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for the screen opened on top of the tabs to be of type screen. */
    public static <T extends Fragment> T waitForScreen(MainActivity main, Class<T> screen) {
        waitFor(() -> screen.isInstance(Screens.front(main, R.id.main_container))
                && Screens.front(main, R.id.main_container).isResumed());
        return screen.cast(Screens.front(main, R.id.main_container));
    }

    /** Presses back until the tabs show again. */
    public static void backToTabs(MainActivity main) {
        while (main.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            main.onBackPressed();
            waitFor(() -> !main.getSupportFragmentManager().isStateSaved());
            main.getSupportFragmentManager().executePendingTransactions();
        }
        waitFor(() -> main.findViewById(R.id.main_tabs).getVisibility() == View.VISIBLE);
    }

    /** Waits until some shown view displays text. */
    public static void waitForText(MainActivity main, String text) {
        waitFor(() -> Screens.findText(Screens.content(main), text) != null);
    }
}
