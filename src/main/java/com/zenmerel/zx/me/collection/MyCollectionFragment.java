/*
 * Shows the user's collected items as four tabs over a ViewPager. init() builds
 * DaggerCollectionComponent with this fragment as the view, which sets presenter and gson.
 * onViewReady sets the title, adds the tabs, and creates one child fragment per Pager value, each
 * with is_my_collection set true. It then links the tabs to the pager through
 * CollectionPagerAdapter. onStart forwards to the presenter, so it relies on init() having run
 * first.
 */
package com.zenmerel.zx.me.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.dynamic.detail.inject.DynamicFragment;
import com.zenmerel.zx.goods.GoodsFragment;
import com.zenmerel.zx.lostandfound.LostAndFoundFragment;
import com.zenmerel.zx.parttime.PartTimeFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.Objects;

public class MyCollectionFragment extends LqBaseFragment implements
        CollectionContract.CollectionView {
    /**
     * Set by DaggerCollectionComponent through CollectionInjector and used in onStart.
     */
    CollectionPresenter presenter;

    Gson gson;

    /**
     * Filled by MyCollectionFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.of)
    QMUITabSegment tabs;

    @BindView(R.id.lc)
    ViewPager pager;

    /**
     * Holds one page per Pager value, built in setupPagers; CollectionPagerAdapter reads it by
     * key.
     */
    private HashMap<Pager, LqBaseFragment> pagers;

    private CollectionPagerAdapter pagerAdapter;

    /**
     * Each constant carries a tab position. Tab i shows page i, which createFragment maps through
     * getPagerFromPosition, so the tab order in setupTabs must follow these positions.
     */
    enum Pager {
        DC(0),
        LF(1),
        FT(2),
        PT(3);

        private final int position;

        Pager(int i) {
            this.position = i;
        }

        public int getPage() {
            return position;
        }

        /**
         * Maps 0 to DC, 1 to LF, 2 to FT and 3 to PT; any other index, such as 4 or -1, returns
         * FT.
         */
        public static Pager getPagerFromPosition(int i) {
            switch (i) {
                case 0:
                    return DC;
                case 1:
                    return LF;
                case 2:
                    return FT;
                case 3:
                    return PT;
                default:
                    return FT;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter stays null until init() has injected it.
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.c1, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Passes this fragment as the CollectionModule view, so the presenter's view is this
        // fragment; getActivity() must be non-null here.
        DaggerCollectionComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new CollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        setTitle3("收藏");
        setupTabs();
        setupPagers();
    }

    @Override
    public void showLoading2() {
    }

    private void setupTabs() {
        /* set colors */
        int normalColor = QMUIResHelper.getAttrColor(Objects.requireNonNull(getContext()),
                R.attr.sn);
        int selectedColor = QMUIResHelper.getAttrColor(getContext(),
                R.attr.sh);
        tabs.setDefaultNormalColor(normalColor);
        tabs.setDefaultSelectedColor(selectedColor);

        /* has indicator */
        tabs.setHasIndicator(true);

        // The first tab is page 0, DC, which setupPagers binds to DynamicFragment.
        tabs.addTab(new QMUITabSegment.Tab("动态"));
        tabs.addTab(new QMUITabSegment.Tab("失物"));
        tabs.addTab(new QMUITabSegment.Tab("二手"));
        tabs.addTab(new QMUITabSegment.Tab("兼职"));
    }

    private void setupPagers() {
        pagers = new HashMap<>();
        // The order of the puts does not matter, because pages are looked up by Pager key, so LF
        // is still page 1. Each page gets its own argument map.
        pagers.put(Pager.LF, LostAndFoundFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
            put("is_my_collection", true);
        }}, true)));
        pagers.put(Pager.FT, GoodsFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
            put("is_my_collection", true);
        }}, true)));
        pagers.put(Pager.DC, DynamicFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
            put("is_my_collection", true);
        }}, true)));
        pagers.put(Pager.PT, PartTimeFragment.newInstance(new AdditionalArgs(new HashMap<String, Object>() {{
            put("is_my_collection", true);
        }}, true)));
        pagerAdapter = new CollectionPagerAdapter(pagers, getChildFragmentManager());

        pager.setAdapter(pagerAdapter);

        // false keeps the tabs added in setupTabs instead of taking titles from the adapter.
        tabs.setupWithViewPager(pager, false);
    }
}
