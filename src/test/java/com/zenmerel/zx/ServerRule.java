package com.zenmerel.zx;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.telladex.xm.util.ActivityTracker;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once, points the app at it (the zx.server setting) and reseeds it
 * before each test, and clears what the app keeps in static state across Robolectric's fresh
 * applications; waitFor runs the main looper, as a device would, until a condition holds.
 */
public class ServerRule extends ExternalResource {

    private static StandInServer server;

    public StandInServer server() {
        return server;
    }

    @Override
    protected void before() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        server.reset();
        System.setProperty("zx.server", server.baseUrl());
        SPUtils.getInstance().clear();
        ActivityTracker.getInstance().getActivityStack().clear();
        // ButterKnife drops a tap while the re-enable of the previous one is still queued on the
        // main looper; a test that ended before that ran would leave taps dropped for the next.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets what the test left running in the background (a request, a picture, a permission check)
     * answer on the main looper while this test's application is still set up: an answer that
     * reached the looper while Robolectric sets up the next test's application would run without
     * one and fail that test.
     */
    @Override
    protected void after() {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = backgroundBusy() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("glide-") || name.startsWith("AsyncTask"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper for a second, as a device would, for what should not happen or answers late. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting for the app; last toast: "
                        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
