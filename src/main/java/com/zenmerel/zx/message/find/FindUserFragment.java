/*
 * Hosts a tabbed pager for finding users. init asks the injector for the presenter, Gson and toast
 * helper. Once the view is ready, the tab strip is styled and given its tab, then linked to a
 * pager whose adapter looks fragments up by Pager key. Tabs are added before setupWithViewPager so
 * that the manually added tab is kept. onStart forwards to the presenter, so injection must have
 * run before the fragment starts.
 */
package com.zenmerel.zx.message.find;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.message.find.xfind.findperson.FindPersonFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;
import java.util.Objects;

public class FindUserFragment extends LqBaseFragment implements FindUserContract.FindUserView {

    @BindView(R.id.of)
    QMUITabSegment tabs;
    @BindView(R.id.lc)
    ViewPager pager;
    FindUserPresenter presenter;

    Gson gson;

    private FindUserPagerAdapter pagerAdapter;
    private HashMap<FindUserFragment.Pager, LqBaseFragment> pagerFragments;

    @Override
    public void init() {
        // Builds the injector from the application's app component and a module that holds this
        // fragment as the view, then fills the fragment's fields; getActivity() must be non-null
        // at this point.
        FindUserInjectorImpl.builder().setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setFragmentModule(new FindUserModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ce;
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        initTabs();
        initPager();
    }

    private void initTabs() {
        // requireNonNull fails fast if the fragment has no context; the second lookup reuses the
        // same context without checking it again.
        int normalColor = QMUIResHelper.getAttrColor(Objects.requireNonNull(getContext()), R.attr.sn);
        int selectColor = QMUIResHelper.getAttrColor(getContext(), R.attr.sh);
        tabs.setDefaultNormalColor(normalColor);
        tabs.setDefaultSelectedColor(selectColor);
        tabs.setHasIndicator(true);
        // Only one tab is added; because setupWithViewPager below passes false for adapter titles,
        // this manually added tab is the one shown.
        tabs.addTab(new QMUITabSegment.Tab("找人"));
    }

    private void initPager() {
        pagerFragments = new HashMap<>();
        // Only FIND_PERSON gets a fragment, so the adapter's getCount, which is the map size, is
        // one.
        pagerFragments.put(FindUserFragment.Pager.FIND_PERSON, new FindPersonFragment());
        pagerAdapter = new FindUserPagerAdapter(pagerFragments, getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pager, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter is assigned during init, so this relies on injection having already happened.
        presenter.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading2() {

    }

    /**
     * Maps pager positions to the enum keys used in the adapter's fragment map.
     */
    enum Pager {
        FIND_PERSON(0),
        FIND_CLUB(1);

        private final int position;

        Pager(int position) {
            this.position = position;
        }

        /**
         * Any position other than 0 or 1, such as -1 or 5, falls back to FIND_PERSON, so this
         * lookup never returns null.
         */
        public static FindUserFragment.Pager getPagerFromPosition(int position) {
            switch (position) {
                case 0:
                    return FIND_PERSON;
                case 1:
                    return FIND_CLUB;
                default:
                    return FIND_PERSON;
            }
        }

        public int getPage() {
            return position;
        }
    }
}
