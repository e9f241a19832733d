/*
 * Supplies pager pages from a map keyed by enum. The page count is the map size, and each position
 * is turned into a FindUserFragment.Pager key before lookup.
 */
package com.zenmerel.zx.message.find;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class FindUserPagerAdapter extends QMUIFragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private HashMap<? extends Enum, LqBaseFragment> fragments;
    private int currentPosition = 0;

    public FindUserPagerAdapter(HashMap<? extends Enum, LqBaseFragment> fragments, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public QMUIFragment createFragment(int position) {
        // With the one-entry map built by FindUserFragment, position 0 maps to FIND_PERSON and
        // yields its FindPersonFragment.
        return fragments.get(FindUserFragment.Pager.getPagerFromPosition(position));
    }
}
