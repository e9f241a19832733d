/*
 * Hosts the login flow and places one first fragment in the container given by getContextViewId,
 * chosen from the static loginMode. start and startWithMode both launch it from a fragment;
 * startWithMode must set the mode before launching, because the mode travels through the static
 * field and not through the Intent. createInitialFragment resets the mode to 0 once it has read a
 * nonzero value, so later plain starts show SmsLoginFragment again.
 */
package com.zenmerel.zx.account.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zenmerel.zx.R;
import com.zenmerel.zx.account.login.sms.SmsLoginFragment;
import com.zenmerel.zx.account.sc.SelectSchoolFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.qmui.LqBaseFragmentActivity;

public class LoginActivity extends LqBaseFragmentActivity {

    static int loginMode;

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    public static void startWithMode(Fragment fragment, int mode) {
        loginMode = mode;
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Only on a fresh creation; after a restore the fragment manager already holds the
        // restored fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            LqBaseFragment firstFragment = createInitialFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(getContextViewId(), firstFragment, firstFragment.getClass().getSimpleName())
                    .addToBackStack(firstFragment.getClass().getSimpleName())
                    .commit();
        }
    }

    // 模式不为0时先进入选择学校页面，并恢复默认模式
    private LqBaseFragment createInitialFragment() {
        if (loginMode == 0) {
            return new SmsLoginFragment();
        }
        loginMode = 0;
        return new SelectSchoolFragment();
    }

    @Override
    protected int getContextViewId() {
        return R.id.gl;
    }
}
