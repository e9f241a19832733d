/*
 * Supplies ViewPager pages from a map keyed by Pager constants. Position indexes are turned into
 * keys with Pager.getPagerFromPosition.
 */
package com.zenmerel.zx.discovery;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class DiscoveryPagerAdapter extends QMUIFragmentPagerAdapter {

    private HashMap<? extends Enum, LqBaseFragment> fragments;
    private int position = 0;
    private FragmentManager fragmentManager;

    public DiscoveryPagerAdapter(HashMap<? extends Enum, LqBaseFragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count is the map size, so every index below it must map to a key present in the
        // map.
        return this.fragments.size();
    }

    @Override
    public QMUIFragment createFragment(int position) {
        // Returns null for a position whose Pager key has no entry.
        return this.fragments.get(DiscoveryFragment.Pager.getPagerFromPosition(position));
    }


}
