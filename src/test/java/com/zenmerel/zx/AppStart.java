/*
 * Drives the app in Robolectric on a 360 by 640 dp screen, with ServerRule active as a JUnit rule.
 * The loop alternates between advancing the main looper's clock and sleeping in real time, and it
 * swaps in any activity the current one started, so the last activity reached is the one captured.
 * The capture paints the decor view, then paints any open dialog centred over a dimmed layer. It
 * also lists the visible texts, with the activity's class name first.
 */
package com.zenmerel.zx;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server, launches the app from its launcher
 * activity, runs the main looper as a device would (following each activity the app starts) for
 * start.seconds (8), then writes target/start/screen.png and screen.txt of the visible screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // The run length is read from the start.seconds system property and is measured in real
        // time, not in looper time.
        long end = System.nanoTime() + Duration.ofSeconds(Long.getLong("start.seconds", 8)).toNanos();
        while (System.nanoTime() < end) {
            // Each pass runs the main-looper tasks that fall due within 50 ms of simulated time;
            // the real sleep after it gives background threads, such as network calls, time to
            // deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // At most one started intent is taken per pass; an intent without a component, such as
            // an implicit intent, is skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
            sleep();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a view that has not yet been laid out
        // still yields a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fills the places that the decor view leaves transparent.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        text.append(String.join("\n", Screens.texts(screen))).append('\n');
        Dialog dialog = Screens.dialog();
        if (dialog != null) {
            // An alpha of 0x66 is about 40 percent black, which dims the screen under the dialog.
            canvas.drawColor(0x66000000);
            View dialogView = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            text.append("[dialog]\n").append(String.join("\n", Screens.texts(dialogView))).append('\n');
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen: " + new File(dir, "screen.png").getAbsolutePath() + "\n" + text);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The activity class is loaded by the name in the intent's component; if the class
            // cannot be found, the test fails with an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
