/*
 * Drives the post form end to end from the main screen. A signed-in user opens the discovery page,
 * taps "+" to reach the create form, fills it in and publishes it, and the result is then checked
 * in the server's data and in the campus feed. Both tests start from Posts.discovery with
 * verification state 2, and the shared ServerRule supplies the server that both the app and the
 * Posts helper talk to. The second test checks that an empty form is refused on the device with a
 * toast and that the form stays open.
 */
package com.zenmerel.zx.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.Screens;
import com.zenmerel.zx.ServerRule;
import com.zenmerel.zx.discovery.DiscoveryFragment;
import com.zenmerel.zx.dynamic.create.CreateFragment;
import com.zenmerel.zx.dynamic.tag.CampusFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;

import static com.zenmerel.zx.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PublishTest {

    /** A 1x1 PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * This is a field initializer, so it receives the rule object itself. The Posts helper only
     * reaches the rule's server later, inside each test, through server().
     */
    private final Posts posts = new Posts(serverRule);

    /**
     * Taps the "+" text in the activity's content and waits until the create form is the front
     * fragment. It returns that fragment's root view so tests can look up its fields.
     */
    private static View create(MainActivity activity) {
        Screens.click(Screens.content(activity), "+");
        waitFor(() -> Posts.front(activity) instanceof CreateFragment);
        return Posts.front(activity).getView();
    }

    @Test
    public void aPostWithTextAPictureAndATagIsPublishedAndShowsInTheCampusFeed() throws IOException {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View page = create(activity);
        ((android.widget.EditText) page.findViewById(R.id.q6)).setText("图书馆的夕阳");

        // the add cell opens the picker; it answers with one picture of the device
        ((ViewGroup) page.findViewById(R.id.b6)).getChildAt(0).performClick();
        // The picker is started for a result, so the test takes the intent Robolectric recorded
        // and answers it itself with receiveResult below. The class-name check confirms the
        // started activity is the Boxing picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BoxingActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A real file is written in the app's cache directory from the PIXEL bytes, so the picked
        // path points at a file that exists.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.getDecoder().decode(PIXEL));
        }
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia(picture.getAbsolutePath()));
        // The form gets the pick as RESULT_OK with the media list under Boxing.EXTRA_RESULT.
        // Afterwards b6 is expected to have two children.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Boxing.EXTRA_RESULT, picked));
        assertEquals(2, ((ViewGroup) page.findViewById(R.id.b6)).getChildCount());

        // the tag sheet lists the tags the app loads in the background when the form opens
        waitFor(() -> !((App) RuntimeEnvironment.getApplication()).getAppComponent().filterOptions().getTags().isEmpty());
        // The dialog opened by 添加标签 is awaited until it lists 美食, because its entries come from
        // the tags loaded in the background.
        Screens.click(page, "添加标签");
        waitFor(() -> Screens.dialog() != null && Screens.findText(Screens.dialogView(), "美食") != null);
        Screens.click(Screens.dialogView(), "美食");
        // Publishing brings the discovery page back to the front, and the test waits for that
        // before it reads the server.
        Screens.click(page, "发布");
        waitFor(() -> Posts.front(activity) instanceof DiscoveryFragment);

        // The post is fetched as the same user by its text. image_list_str holds a JSON array
        // inside a string, which is why it is parsed a second time; it must hold exactly one
        // picture.
        JsonObject post = posts.dynamic(Posts.ME, "图书馆的夕阳");
        assertEquals("美食", post.getAsJsonObject("tag").get("name").getAsString());
        JsonArray images = new JsonParser().parse(post.get("image_list_str").getAsString()).getAsJsonArray();
        assertEquals(1, images.size());

        View root = Screens.content(activity);
        // The campus tab is opened and each CampusFragment is refreshed directly, because its list
        // may have loaded before the post existed. The row must then show the tag wrapped in #
        // before the text.
        Screens.click(root, "校园");
        for (androidx.fragment.app.Fragment f : Posts.front(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof CampusFragment) ((CampusFragment) f).getRefreshLayout().setToRefreshDirectly();
        }
        Posts.row(root, "#美食# 图书馆的夕阳");
    }

    @Test
    public void aPostWithoutTextOrPictureIsNotSent() {
        MainActivity activity = posts.discovery(Posts.ME, 2);
        View page = create(activity);
        Screens.click(page, "发布");
        // The toast is read straight after the tap. ServerRule.settle runs before the
        // front-fragment check, so the form is confirmed to still be in front after that call and
        // not only right after the tap.
        assertEquals("请添加动态信息或图片", ShadowToast.getTextOfLatestToast());
        ServerRule.settle();
        assertTrue(Posts.front(activity) instanceof CreateFragment);
    }
}
