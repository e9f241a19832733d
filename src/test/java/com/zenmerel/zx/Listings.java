package com.zenmerel.zx;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the goods and lost-and-found tests share: rows of a list, the buttons under an item, the
 * menu and the comment sheet, and an item as the stand-in server holds it.
 */
public final class Listings {

    private Listings() {
    }

    /** The list row (an item of a RecyclerView) under root that shows text, once it is there. */
    public static View row(View root, String text) {
        waitFor(() -> Screens.findText(root, text) != null);
        View view = Screens.findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row showing text in a paged list, once scrolling to the end has loaded it. */
    public static View rowAtEnd(RecyclerView list, String text) {
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Screens.findText(list, text) != null;
        });
        return row(list, text);
    }

    /** Button i of the counters under an item: 0 like, 1 comment, 2 share, 3 more. */
    public static TextView button(View item, int i) {
        LinearLayout bar = item.findViewById(R.id.i4);
        return (TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
    }

    /** Picks entry in the menu that "more" opened. */
    public static void menu(String entry) {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) all.append(list.getAdapter().getItem(i)).append(",");
        throw new AssertionError("no menu entry " + entry + " in " + all);
    }

    /** Writes text into the comment sheet that is open and sends it. */
    public static void sendComment(String text) {
        waitFor(() -> Screens.dialog() != null);
        EditText input = Screens.dialogView().findViewById(R.id.comment_input_text);
        input.setText(text);
        Screens.click(Screens.dialogView(), "发送");
    }

    /** The item of kind (e.g. "former-territory/goods") with uuid as the user of phone sees it; null once it is gone. */
    public static JsonObject item(ServerRule rule, String phone, String kind, String uuid) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(rule.server().baseUrl() + "api/" + kind + "/" + uuid + "/").openConnection();
            c.setRequestProperty("Authorization", "Token " + rule.server().tokenOf(phone));
            if (c.getResponseCode() == 404) {
                return null;
            }
            try (InputStream in = c.getInputStream()) {
                JsonElement e = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return e.getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
