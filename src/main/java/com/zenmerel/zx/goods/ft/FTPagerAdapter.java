/*
 * Pager adapter that serves fragments from a map keyed by FTFragment.Pager.
 */
package com.zenmerel.zx.goods.ft;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class FTPagerAdapter extends QMUIFragmentPagerAdapter {

    private HashMap<? extends Enum, LqBaseFragment> fragments;
    private FragmentManager fragmentManager;

    public FTPagerAdapter(HashMap<? extends Enum, LqBaseFragment> fragments, FragmentManager fm) {
        super(fm);

        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count is the map size, which is 2 for the map FTFragment builds.
        return fragments.size();
    }

    @Override
    public QMUIFragment createFragment(int position) {
        // The position becomes a map key through getPagerFromPosition. Position 0 gives SALE,
        // position 1 gives BUY, and any other position gives SALE.
        return fragments.get(FTFragment.Pager.getPagerFromPosition(position));
    }

}
