/*
 * Helpers that search a shown view tree the way a user reads it. Depth-first walks over ViewGroup
 * children find a TextView by its exact text, gather the visible texts in order, or find the first
 * view of a class. Other helpers click by text, return the latest dialog only while it shows, and
 * reach an activity's decor view or the fragment in a container.
 */
package com.zenmerel.zx;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds what a person sees: views by their text, the dialog on top, the fragment in front.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The search is pre-order: root is tested before its children, and children go in index order,
     * so the first match in layout order wins. contentEquals compares the whole text, so a partial
     * match fails. isShown also requires every ancestor to be visible.
     */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows the text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // The loop stops at the top view, whose parent is no longer a View. If no ancestor is
        // clickable, that top view is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has already been dismissed; the isShowing check
        // turns that case into null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static View dialogView() {
        // Throws NullPointerException when no dialog is showing, because dialog() returns null
        // then.
        return dialog().getWindow().getDecorView();
    }

    /** The fragment in front in the activity's container. */
    public static Fragment front(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view ends the walk for its whole subtree, so texts under a GONE or INVISIBLE
        // parent are left out. Empty texts are skipped as well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the type in root's tree, root included; null when there is none. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View content(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
