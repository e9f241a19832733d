// Stand-in for the fragment-navigation module (package com.qmuiteam.qmui.arch), which no package
// registry serves; written from the app's pager adapters (one QMUIFragment per page).
package com.qmuiteam.qmui.arch;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages are fragments of the given manager (normally a child fragment manager), tagged by
 * container id and position. A page leaving the pager is detached, not removed, so it keeps its
 * state and is attached again when it comes back; only missing pages are created.
 */
public abstract class QMUIFragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment primary;

    public QMUIFragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** The fragment for page position; called only when no fragment for that page exists yet. */
    public abstract QMUIFragment createFragment(int position);

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        String tag = "QMUIFragmentPagerAdapter:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment(position);
            if (fragment.isAdded() || fragment.isDetached()) transaction.attach(fragment);
            else transaction.add(container.getId(), fragment, tag);
        } else {
            transaction.attach(fragment);
        }
        if (fragment != primary) fragment.setMenuVisibility(false);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) transaction = fragmentManager.beginTransaction();
        transaction.detach((Fragment) object);
        if (object == primary) primary = null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment == primary) return;
        if (primary != null) primary.setMenuVisibility(false);
        fragment.setMenuVisibility(true);
        primary = fragment;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }
}
