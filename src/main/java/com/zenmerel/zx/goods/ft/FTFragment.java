/*
 * Fragment showing two tabs of goods lists, each backed by a GoodsFragment with a different
 * goods_type. init builds FTFragmentComponent, which injects the presenter, Gson and AuthChecker.
 * onViewReady then adds the tabs, builds the pager and puts a top-bar button that opens
 * FTCFragment once the auth check passes. The Pager enum maps pager positions to map keys for
 * FTPagerAdapter.
 */
package com.zenmerel.zx.goods.ft;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AuthChecker;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.goods.GoodsFragment;
import com.zenmerel.zx.goods.create.FTCFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.Objects;

@SuppressWarnings("Annotator")
public class FTFragment extends LqBaseFragment implements FTContract.View2 {
    FTPresenter presenter;
    Gson gson;

    @BindView(R.id.of)
    QMUITabSegment tabs;
    @BindView(R.id.lc)
    ViewPager pager;
    /**
     * Injected by FTFragmentComponent. The top-bar button reads it to block users who fail the
     * check.
     */
    AuthChecker loginChecker;
    private HashMap<Pager, LqBaseFragment> pagers;
    private FTPagerAdapter pagerAdapter;

    @Override
    public void onStart() {
        super.onStart();
        // presenter.start also runs once during injection, so it runs again here on every onStart.
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // getActivity() must be non-null here, since the App is reached through it. The module
        // passes this fragment as the presenter's view.
        FTFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new FTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        initTabs();
        initPagers();
        assert getTopBar() != null;
        getTopBar().addRightImageButton(R.mipmap.n,R.id.gi)
                .setOnClickListener(view1 -> {
                    // When checkAuth returns false the click stops here and no create screen is
                    // opened.
                    if(!loginChecker.checkAuth(this))return;
                    startFragment(new FTCFragment());
                });
    }

    private void initTabs() {
        // requireNonNull throws if the fragment is detached. The next line reuses getContext()
        // without a check, relying on this one.
        int dcolor= QMUIResHelper.getAttrColor(Objects.requireNonNull(getContext()), R.attr.sn);
        int ncolor=QMUIResHelper.getAttrColor(getContext(),R.attr.sh);
        tabs.setDefaultNormalColor(dcolor);
        tabs.setDefaultSelectedColor(ncolor);
        tabs.setHasIndicator(true);
        // Tabs are added in order, so this is tab 0 and the next is tab 1. Those positions are the
        // ones Pager.getPagerFromPosition maps.
        tabs.addTab(new QMUITabSegment.Tab("出售"));
        tabs.addTab(new QMUITabSegment.Tab("求购"));
    }

    private void initPagers() {
        pagers=new HashMap<>();
        // The BUY key gets goods_type 0 and SALE gets goods_type 1. Traced through the adapter,
        // position 0 gives SALE, then goods_type 1, under the first tab.
        pagers.put(Pager.BUY, GoodsFragment.newInstance(new AdditionalArgs(
                new HashMap<String,Object>(){{
                    put("goods_type",0);
                }},true
        )));
        pagers.put(Pager.SALE,GoodsFragment.newInstance(new AdditionalArgs(
                new HashMap<String,Object>(){{
                    put("goods_type",1);
                }},true
        )));
        pagerAdapter=new FTPagerAdapter(pagers,getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Passing false keeps the two tabs added in initTabs instead of taking titles from the
        // adapter.
        tabs.setupWithViewPager(pager,false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ce;
    }

    @Override
    public void showLoading2() {

    }


    /**
     * Each constant carries a pager position: SALE is 0 and BUY is 1.
     */
    enum Pager {
        SALE(0),
        BUY(1);
        private final int position;


        /**
         * Any position other than 0 or 1, negative ones included, falls back to SALE.
         */
        public static Pager getPagerFromPosition(int position) {
            switch (position) {
                case 0:
                    return SALE;
                case 1:
                    return BUY;
                default:
                    return SALE;
            }
        }

        Pager(int position) {
            this.position = position;

        }

        public int getPage() {
            return position;
        }
    }
}
