package com.zenmerel.zx.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.discovery.DiscoveryFragment;
import com.zenmerel.zx.dynamic.attention.AttentionFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static com.zenmerel.zx.ServerRule.waitFor;

/**
 * What the post tests share: signing in and opening the discovery page, finding a post's row and
 * its buttons, and asking the stand-in server what it holds (as a given user).
 */
final class Posts {
    static final String ME = "13800000000";      // 小明, follows 小红 and a club
    static final String FRIEND = "13700000000";  // 小红

    private final ServerRule server;

    Posts(ServerRule server) {
        this.server = server;
    }

    /**
     * Signs in as phone (with the given verification state) and opens the discovery page in the
     * main screen; the main screen's tabs are area C's, so the page is started directly.
     */
    MainActivity discovery(String phone, int authStatus) {
        JsonObject me = get(phone, "api/is_login/").getAsJsonObject();
        LoginUser user = new LoginUser();
        user.setId(me.get("id").getAsInt());
        user.setUuid(me.get("uuid").getAsString());
        user.token = server.server().tokenOf(phone);
        user.setSchool(1);
        user.authStatus = authStatus;
        ((App) RuntimeEnvironment.getApplication()).getAppComponent().daoSession().getLoginUserDao().insert(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.startFragment(new DiscoveryFragment());
        waitFor(() -> front(activity) instanceof DiscoveryFragment && front(activity).getView() != null);
        // the shown tab's rows come first in the screen, so a row is looked up there once it has loaded
        waitFor(() -> following(activity).getRecyclerView().getChildCount() > 0);
        return activity;
    }

    static AttentionFragment following(MainActivity activity) {
        for (Fragment f : front(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof AttentionFragment) return (AttentionFragment) f;
        }
        throw new AssertionError("no following feed");
    }

    static Fragment front(MainActivity activity) {
        return Screens.front(activity, R.id.main_container);
    }

    /** The list row (an item of a RecyclerView) that shows text, once it is there. */
    static View row(View root, String text) {
        waitFor(() -> Screens.findText(root, text) != null);
        View view = Screens.findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Button i of the counters under a post: 0 like, 1 comment, 2 share, 3 more. */
    static View button(View post, int i) {
        LinearLayout bar = post.findViewById(R.id.i4);
        return ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
    }

    /** Taps "more" under a post and then the menu entry label. */
    static void menu(View post, String label) {
        button(post, 3).performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = (android.widget.ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    // ---------------------------------------------------------------- the server, over HTTP

    JsonElement get(String phone, String path) {
        return call("GET", phone, path, null);
    }

    JsonElement post(String phone, String path, Map<String, String> form) {
        return call("POST", phone, path, form);
    }

    /** Deletes the post with that uuid as phone, its owner. */
    void delete(String phone, String uuid) {
        call("DELETE", phone, "api//" + uuid + "/", null);
    }

    /** A dynamic as phone sees it, found by its content; null when there is none. */
    JsonObject dynamic(String phone, String content) {
        for (JsonElement e : (JsonArray) get(phone, "api/discovery/dynamic_conditions/")) {
            if (e.getAsJsonObject().get("content").getAsString().equals(content)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement call(String method, String phone, String path, Map<String, String> form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Token " + server.server().tokenOf(phone));
            if (form != null) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> f : form.entrySet()) {
                    body.append(body.length() == 0 ? "" : "&").append(f.getKey()).append('=')
                            .append(URLEncoder.encode(f.getValue(), "UTF-8"));
                }
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return new JsonParser().parse(bytes.toString(StandardCharsets.UTF_8.name()));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
