/*
 * Hosts the discovery screen: a tab strip tied to a two-page ViewPager, plus a button that opens
 * the post composer. init() builds DiscoveryComponent with this fragment as the view, which fills
 * the presenter, Gson and auth checker fields. initViews then sets up the tabs before the pager.
 * Lifecycle calls onStart and showLoading2 are forwarded to the presenter.
 */
package com.zenmerel.zx.discovery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.dynamic.attention.AttentionFragment;
import com.zenmerel.zx.dynamic.create.CreateFragment;
import com.zenmerel.zx.dynamic.tag.CampusFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.Objects;

public class DiscoveryFragment extends LqBaseFragment implements DiscoveryContract.DiscoveryView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Nullable
    @Override
    public View createContentView() {
        // Inflated with no parent, so the layout's root parameters are not applied until the base
        // fragment attaches it.
        @SuppressLint("InflateParams") FrameLayout frameLayout =
                (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.bm, null);
        return frameLayout;
    }

    /**
     * These fields are package-private so DiscoveryFragmentMembersInjector can assign them. They
     * stay null until init() has run the injector, so onStart and showLoading2 depend on init
     * running first.
     */
    DiscoveryPresenter presenter;
    Gson gson;


    @BindView(R.id.lc)
    ViewPager mViewPager;
    @BindView(R.id.of)
    QMUITabSegment mTabSegment;
    private DiscoveryPagerAdapter pagerAdapter;
    /**
     * Keyed by Pager and shared with the adapter. The click handler uses it to find the fragment
     * behind the current page.
     */
    private HashMap<DiscoveryFragment.Pager, LqBaseFragment> pagerFragments;

    AuthChecker appHelper;

    @Override
    public void initViews(View mContentView) {
        // The tabs must be added before initViewPager, because the pager is linked with
        // useAdapterTitle set to false and keeps the tabs already present.
        super.initViews(mContentView);
        initTabSegment();
        initViewPager();
    }

    private void initTabSegment() {
        // Throws if the fragment is not attached to a context.
        int normalColor = QMUIResHelper.getAttrColor(Objects.requireNonNull(getContext()), R.attr.sn);
        int selectColor = QMUIResHelper.getAttrColor(getContext(), R.attr.sh);
        mTabSegment.setDefaultNormalColor(normalColor);
        mTabSegment.setDefaultSelectedColor(selectColor);
        mTabSegment.setHasIndicator(true);
        // Tab order must match the Pager positions: tab 0 is ATTENTION and tab 1 is CAMPUS.
        mTabSegment.addTab(new QMUITabSegment.Tab("关注"));
        mTabSegment.addTab(new QMUITabSegment.Tab("校园"));
        mTabSegment.setMode(0);
    }

    /**
     * 新增动态点击
     */
    @SuppressLint("CheckResult")
    @OnClick(R.id.h9)
    public void onViewClicked() {
        /*动态的发布需要登陆*/
        if (!appHelper.checkAuth(this)) return;

        // Stops here, without opening the composer, when checkAuth returns false.
        QMUIFragment fragment = new CreateFragment();
        int page = mViewPager.getCurrentItem();
        // Only ATTENTION and CAMPUS are in the map. With two pages, positions 0 and 1 resolve to
        // an existing fragment.
        LqBaseFragment f = pagerFragments.get(DiscoveryFragment.Pager.getPagerFromPosition(page));
        // The composer is started from the visible child page rather than from this fragment, so
        // the request belongs to that page.
        f.startFragmentForResult(fragment, 11);
    }

    private void initViewPager() {
        //创建需要数量（根据top的布局）的fragment
        pagerFragments = new HashMap<>();
        // Only two of the four Pager values get fragments, so the adapter reports a count of 2.
        pagerFragments.put(DiscoveryFragment.Pager.ATTENTION, new AttentionFragment());
        pagerFragments.put(Pager.CAMPUS, new CampusFragment());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new DiscoveryPagerAdapter(pagerFragments, getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        //把TabSegment和ViewPager关联起来
        mTabSegment.setupWithViewPager(mViewPager, false);
    }


    /**
     * Page slots addressed by ViewPager index. CLUB and ADD have positions but no fragments in
     * pagerFragments.
     */
    enum Pager {
        /**
         * 页位置
         */
        ATTENTION(0), CAMPUS(1), CLUB(2), ADD(3);

        private final int position;

        Pager(int position) {
            this.position = position;
        }

        /**
         * Maps an index to its constant. Any index other than 1, 2 or 3 falls back to ATTENTION,
         * so 0, -1 and 7 all give ATTENTION.
         */
        public static DiscoveryFragment.Pager getPagerFromPosition(int position) {
            switch (position) {
                case 1:
                    return DiscoveryFragment.Pager.CAMPUS;
                case 2:
                    return DiscoveryFragment.Pager.CLUB;
                case 3:
                    return DiscoveryFragment.Pager.ADD;
                default:
                    return DiscoveryFragment.Pager.ATTENTION;
            }
        }

        public int getPage() {
            return position;
        }
    }

    @Override
    public void init() {
        // Passing this fragment into DiscoveryModule makes it the presenter's view. Needs an
        // attached activity whose application is App.
        DiscoveryComponent.builder().
                setAppComponent(((App) getActivity().
                        getApplication()).getAppComponent()).
                setModule(new DiscoveryModule(this)).
                build().
                inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void showLoading2() {

        presenter.refresh();
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
