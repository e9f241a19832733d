/*
 * Base QMUI activity that splits creation into a first-launch hook and a restore hook, and reports
 * its lifecycle to the shared ActivityTracker. It registers on create, signals start and stop, and
 * unregisters on destroy.
 */
package com.telladex.xm.qmui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.telladex.xm.util.ActivityTracker;

public abstract class LqBaseFragmentActivity extends QMUIFragmentActivity {

    private long startTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch; otherwise the activity is being recreated from saved
        // state.
        if (savedInstanceState == null) {
            onFirstCreate();
        } else {
            onRestoreState(savedInstanceState);
        }
        // Registration happens after the hooks run, for both fresh and restored creation.
        ActivityTracker.getInstance().addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityTracker.getInstance().onActivityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().removeActivity(this);
    }

    protected void onFirstCreate() {

    }

    protected void onRestoreState(@NonNull Bundle savedInstanceState) {

    }


}
