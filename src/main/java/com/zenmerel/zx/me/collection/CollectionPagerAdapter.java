/*
 * Serves ViewPager pages from a map keyed by MyCollectionFragment.Pager values. The page count is
 * the map size, and each index is turned into an enum key before the lookup.
 */
package com.zenmerel.zx.me.collection;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class CollectionPagerAdapter extends QMUIFragmentPagerAdapter {
    private int currentIndex = 0;

    private FragmentManager fragmentManager;

    private HashMap<? extends Enum, LqBaseFragment> pagers;

    public CollectionPagerAdapter(HashMap<? extends Enum, LqBaseFragment> pagers, FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.pagers = pagers;
    }

    @Override
    public int getCount() {
        return pagers.size();
    }

    @Override
    public QMUIFragment createFragment(int index) {
        // getPagerFromPosition turns the index into the key, so index 2 returns the FT fragment; a
        // key missing from the map gives null.
        return pagers.get(MyCollectionFragment.Pager.getPagerFromPosition(index));
    }
}
