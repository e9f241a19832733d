// Stand-in for the fragment-navigation module (package com.qmuiteam.qmui.arch), which no package
// registry serves; written from the app's activities that host QMUIFragment screens.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Hosts QMUIFragment screens in the container {@link #getContextViewId()}. If the subclass has not
 * set a content view holding that id by the end of {@code super.onCreate}, a FrameLayout with that
 * id becomes the content view. Every started fragment replaces the current one and goes on the
 * back stack; back press pops the top screen (through its popBackStack(), so overrides run) and
 * finishes the activity from the bottom screen.
 */
public abstract class QMUIFragmentActivity extends AppCompatActivity {
    private final ArrayList<Runnable> whenResumed = new ArrayList<>();

    /** Id of the view the fragments are placed in. */
    protected abstract int getContextViewId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (findViewById(getContextViewId()) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(getContextViewId());
            setContentView(container, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Shows fragment in the container on top of the current screen (deferred while state is saved). */
    public void startFragment(QMUIFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.isStateSaved()) {
            runWhenResumed(() -> startFragment(fragment));
            return;
        }
        fm.beginTransaction()
                .replace(getContextViewId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.key)
                .commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = fm.findFragmentById(getContextViewId());
        if (top instanceof QMUIFragment) {
            ((QMUIFragment) top).popBackStack();
        } else if (fm.getBackStackEntryCount() > 1 && !fm.isStateSaved()) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    void runWhenResumed(Runnable action) {
        whenResumed.add(action);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        ArrayList<Runnable> pending = new ArrayList<>(whenResumed);
        whenResumed.clear();
        for (Runnable r : pending) r.run();
    }
}
