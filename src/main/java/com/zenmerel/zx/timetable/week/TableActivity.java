/*
 * Hosts a TableFragment in the container R.id.fe. A new fragment is added only when the fragment
 * manager has none there, so a restored activity keeps its existing fragment instead of adding a
 * second one.
 */
package com.zenmerel.zx.timetable.week;

import android.os.Bundle;

import com.zenmerel.zx.R;
import com.telladex.xm.common.BaseActivity;
import com.telladex.xm.util.FragmentHelper;

public class TableActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);
        getWindow().setBackgroundDrawable(null);
        TableFragment tableFragment = (TableFragment) getSupportFragmentManager().findFragmentById(R.id.fe);
        if (tableFragment == null){
            tableFragment = TableFragment.newInstance();
            FragmentHelper.addFragment(getSupportFragmentManager(),tableFragment,R.id.fe);
        }

    }
}
