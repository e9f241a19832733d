/*
 * Starts a screen that shows one web page: launch stores the URL in the static pendingUrl and then
 * starts this activity, whose onCreate wraps that URL in a new AgentWebFragment. A second launch
 * before creation overwrites the pending URL.
 */
package com.zenmerel.zx.super_web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqBaseFragmentActivity;

public class AgentWebActivity extends LqBaseFragmentActivity {

    static String pendingUrl = "";

    public static void launch(Fragment from, String aUrl) {
        pendingUrl = aUrl;
        Activity fromActivity = from.getActivity();
        from.startActivity(new Intent(fromActivity, AgentWebActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // This runs only on first creation; when saved state exists, the fragment is restored
        // rather than started again.
        if (savedInstanceState == null) {
            LqBaseFragment baseFragment = createFragment();
            startFragment(baseFragment);
        }
    }

    private LqBaseFragment createFragment() {
        return AgentWebFragment.newInstance(pendingUrl);
    }

    @Override
    protected int getContextViewId() {
        return R.id.gl;
    }

}
