/*
 * Feeds the ViewPager from a map keyed by enum. The page count is the map size, and each position
 * is turned into an FLLFragment.Pager key for lookup.
 */
package com.zenmerel.zx.lostandfound.list;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class FLLPagerAdapter extends QMUIFragmentPagerAdapter {
  private HashMap<? extends Enum, LqBaseFragment> pages;
  private FragmentManager fragmentManager;
  private int currentPosition = 0;

  public FLLPagerAdapter(HashMap<? extends Enum, LqBaseFragment> pages, FragmentManager fragmentManager) {
    super(fragmentManager);
    this.fragmentManager = fragmentManager;
    this.pages = pages;
  }

  @Override
  public int getCount() {
    // The count comes from the map, so with the two entries FLLFragment adds, positions are 0 and
    // 1.
    return pages.size();
  }

  @Override
  public QMUIFragment createFragment(int pos) {
    // Position 0 looks up LOST and 1 looks up FOUND. If the map has no entry for that key, null is
    // returned.
    return pages.get(FLLFragment.Pager.getPagerFromPosition(pos));
  }
}
