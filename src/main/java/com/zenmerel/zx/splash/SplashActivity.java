/*
 * Full-screen, title-less host activity that places a single SplashFragment in its layout and
 * passes the intent's clear_token flag to it as a fragment argument.
 */
package com.zenmerel.zx.splash;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragmentActivity;
import com.telladex.xm.util.FragmentHelper;

public class SplashActivity extends LqBaseFragmentActivity {
    private boolean clearToken;

    @Override protected int getContextViewId() {
        return R.id.gl;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature fails once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8);
        clearToken = getIntent().getBooleanExtra("clear_token", false);
        // After recreation, the fragment manager restores the earlier fragment with its original
        // arguments. A new fragment is therefore added only when none is found; otherwise two
        // splash fragments would run.
        SplashFragment splashFragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.fe);
        if (splashFragment == null) {
            splashFragment = new SplashFragment();
            Bundle args = new Bundle(1);
            args.putBoolean("clear_token", clearToken);
            splashFragment.setArguments(args);
            FragmentHelper.addFragment(getSupportFragmentManager(), splashFragment, R.id.fe);
        }
    }
}
