/*
 * The bottom part of a club page's nested scroll: a sticky tab header over a pager of three child
 * fragments. super(context) creates the header and then the content, assigning tabSegment and
 * viewPager. These fields have no initializers, so the assignments survive. Fields with
 * initializers, such as fragments, are set only after super returns. The adapter caches fragments
 * by position and records the shown page as bottomView. ClubViewPager forwards the nested-scroll
 * calls to that page, so the parent scrolls whichever tab is current.
 */
package com.zenmerel.zx.user.club;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.dynamic.detail.inject.DynamicFragment;
import com.zenmerel.zx.test.LqTestList.LqTestFragment;
import com.zenmerel.zx.user.club.activity.ClubActivityFragment;
import com.zenmerel.zx.user.club.goods.ClubCommentFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

/**
 * 社团页底部的标签分页视图
 */
@SuppressLint("ViewConstructor")
public class ClubBottomView extends QMUIContinuousNestedBottomDelegateLayout {

    /**
     * Page fragments keyed by position; refreshMessages reads position 1 from this map.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, LqBaseFragment> fragments = new HashMap<>();
    /**
     * Position of the page the adapter last made primary. It stays -1 until a page is shown and is
     * compared with the saved value on restore.
     */
    private int currentPosition = -1;
    /**
     * The current page as a nested-scroll child; it is null until the first setPrimaryItem.
     */
    private IQMUIContinuousNestedBottomView bottomView;

    /**
     * Kept so that a notifier injected before or between page changes reaches each page that
     * becomes primary.
     */
    private IQMUIContinuousNestedScrollCommon.OnScrollNotifier scrollNotifier;

    private View headerView;
    /**
     * Assigned in onCreateContentView during the super constructor, which is why the constructor
     * below can use it.
     */
    ClubViewPager viewPager;
    @BindView(R.id.oe)
    QMUITabSegment tabSegment;

    private ClubFragment clubFragment;
    private AdditionalArgs args;

    public ClubBottomView(Context context,
                          ClubFragment clubFragment,
                          AdditionalArgs args) {

        super(context);
        this.clubFragment = clubFragment;
        this.args = args;
        viewPager.setAdapter(new FragmentPagerAdapter(this.clubFragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The map lets an instance that was already built be reused, and lets
                // refreshMessages find it later.
                LqBaseFragment frag = fragments.get(position);
                if (frag == null) {
                    switch (position) {
                        case 0:
                            // The dynamics tab filters by creator: account type 1 together with
                            // the club's user_id from args.
                            frag = DynamicFragment.newInstance(new AdditionalArgs(
                                    new HashMap<String, Object>() {{
                                        put("creator__account_type", 1);
                                        put("creator", args.map.get("user_id"));
                                    }}, true));
                            break;
                        case 1:
                            // The casts expect user_uuid to be a String and user_id an Integer; a
                            // missing user_id unboxes null and throws.
                            frag = ClubCommentFragment.newInstance(
                                    (String) args.map.get("user_uuid"),
                                    (int) args.map.get("user_id"));
                            break;
                        case 2:
                            frag = new ClubActivityFragment();
                            // The activities tab lists the activities this club hosts.
                            Bundle bundle = new Bundle(1);
                            // The whole AdditionalArgs is passed as a Parcelable under the key
                            // "args".
                            bundle.putParcelable("args", args);
                            frag.setArguments(bundle);
                            break;
                        default:
                            frag = new LqTestFragment();
                            break;
                    }
                }
                fragments.put(position, frag);

                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Must match the three tabs added in onCreateHeaderView, which are linked to pages
                // by position.
                return 3;
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // The object is the fragment that getItem returned, so each page fragment must
                // implement IQMUIContinuousNestedBottomView, or this cast throws.
                bottomView = (IQMUIContinuousNestedBottomView) object;
                currentPosition = position;
                // Passes the stored notifier to the page that is now shown, so it reports its
                // scrolling to the nested parent.
                if (scrollNotifier != null) {
                    bottomView.injectScrollNotifier(scrollNotifier);
                }
            }
        });
    }

    @Override
    protected int getHeaderHeightLayoutParam() {
        // The header's layout height: 50dp converted to pixels for the device density.
        return QMUIDisplayHelper.dp2px(getContext(), 50);
    }

    @Override
    protected int getHeaderStickyHeight() {
        return QMUIDisplayHelper.dp2px(getContext(), 40);
    }

    @NonNull
    @Override
    protected View onCreateHeaderView() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.da, null);
        tabSegment = headerView.findViewById(R.id.oe);
        tabSegment.setHasIndicator(true);
        // The tab order must match the adapter's positions: 0 dynamics, 1 comments, 2 activities.
        tabSegment.addTab(new QMUITabSegment.Tab("动态"));
        tabSegment.addTab(new QMUITabSegment.Tab("留言"));
        tabSegment.addTab(new QMUITabSegment.Tab("活动"));
        tabSegment.notifyDataChanged();
        return headerView;
    }

    public void refreshMessages() {
        // Position 1 is the comments page. If getItem has not built it yet, nothing is refreshed.
        ClubCommentFragment frag = (ClubCommentFragment) fragments.get(1);
        if (frag == null) {
            return;
        }
        frag.onRefresh();
    }

    @NonNull
    @Override
    protected View onCreateContentView() {
        viewPager = new ClubViewPager(getContext());
        viewPager.setId(R.id.gn);
        // Depends on onCreateHeaderView having run first to set tabSegment. Passing false keeps
        // the tabs added there instead of using adapter titles.
        tabSegment.setupWithViewPager(viewPager, false);
        return viewPager;
    }

    /**
     * Holds no scroll state of its own and passes each nested-scroll call to the current page,
     * bottomView.
     */
    class ClubViewPager extends QMUIViewPager implements IQMUIContinuousNestedBottomView {

        public ClubViewPager(Context context) {
            super(context);
        }

        @Override
        public void consumeScroll(int i) {
            if (bottomView != null) {
                bottomView.consumeScroll(i);
            }
        }

        @Override
        public void smoothScrollYBy(int i, int i1) {
            if (bottomView != null) {
                bottomView.smoothScrollYBy(i, i1);
            }
        }

        @Override
        public void stopScroll() {
            if(bottomView != null){
                bottomView.stopScroll();
            }
        }

        @Override
        public int getContentHeight() {
            if (bottomView != null) {
                return bottomView.getContentHeight();
            }
            // With no page yet, it reports zero content and zero scroll, and its own height as the
            // offset range.
            return 0;
        }

        @Override
        public int getCurrentScroll() {
            if (bottomView != null) {
                return bottomView.getCurrentScroll();
            }
            return 0;
        }

        @Override
        public int getScrollOffsetRange() {
            if (bottomView != null) {
                return bottomView.getScrollOffsetRange();
            }
            return getHeight();
        }

        @Override
        public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier onScrollNotifier) {
            // Stored even when there is no page yet, so setPrimaryItem can inject it later.
            scrollNotifier = onScrollNotifier;
            if (bottomView != null) {
                bottomView.injectScrollNotifier(onScrollNotifier);
            }
        }

        @Override
        public void saveScrollInfo(@NonNull Bundle bundle) {
            // Records which page the saved scroll data belongs to, next to that page's own data in
            // the same bundle.
            bundle.putInt("demo_bottom_current_position", currentPosition);
            if (bottomView != null) {
                bottomView.saveScrollInfo(bundle);
            }
        }

        @Override
        public void restoreScrollInfo(@NonNull Bundle bundle) {
            // Restores only when the saved page is the one now shown, so one tab's scroll offset
            // is never applied to another. A missing key reads -1.
            if (bottomView != null && bundle.getInt("demo_bottom_current_position", -1) == currentPosition) {
                bottomView.restoreScrollInfo(bundle);
            }
        }
    }
}
