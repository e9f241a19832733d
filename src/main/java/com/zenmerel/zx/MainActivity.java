package com.zenmerel.zx;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telladex.xm.qmui.LqBaseFragmentActivity;

/**
 * The main screen that a signed-in user with a school reaches; each caller of start finishes its
 * own activity afterwards.
 */
public class MainActivity extends LqBaseFragmentActivity {

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
    }

    @Override
    protected int getContextViewId() {
        return R.id.main_container;
    }
}
