/*
 * Builds a list page whose content is a continuous nested scroll layout. It has an optional top
 * area that scrolls away and a bottom area that subclasses supply or that falls back to a default
 * layout. createContentView inflates the layout and stores the scroll layout in a field. The
 * refresh callback set in onViewReady reads that field, so it relies on createContentView having
 * run first. Pull-to-refresh then starts only once the combined scroll offset is back at zero.
 */
package com.zenmerel.zx.common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqListFragment;

/**
 * 嵌套滚动页面，下拉刷新只在滚动到顶部时触发
 */
public abstract class NestedScrollFragment extends LqListFragment{
    private QMUIContinuousNestedScrollLayout scrollLayout;

    @Override
    public void onViewReady(View contentView) {
        super.onViewReady(contentView);
        getRefreshLayout().setChildScrollUpCallback(new QMUIPullRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(QMUIPullRefreshLayout parent, @Nullable View child) {
                // Returning true tells the refresh layout the child can still scroll up, which
                // blocks the refresh gesture. For example, an offset of 120 keeps refresh idle,
                // while 0 lets it start.
                return scrollLayout.getCurrentScroll() > 0;
            }
        });
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View rootView = inflater.inflate(R.layout.cg, null);
        scrollLayout = rootView.findViewById(R.id.ca);

        // The top area is added only when a subclass returns a view. It wraps its content height
        // and gets the top-area behavior.
        if (getTopAreaView() != null) {
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.WRAP_CONTENT);
            params.setBehavior(new QMUIContinuousNestedTopAreaBehavior(getContext()));
            scrollLayout.setTopAreaView(getTopAreaView(), params);
        }

        View bottomView = getBottomAreaView();
        // The bottom area fills the parent and gets the bottom-area behavior, whichever view is
        // chosen below.
        CoordinatorLayout.LayoutParams params =new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT);
        params.setBehavior(new QMUIContinuousNestedBottomAreaBehavior());
        if (bottomView != null) {
            scrollLayout.setBottomAreaView(bottomView, params);
        } else {
            // Used only when getBottomAreaView returns null.
            scrollLayout.setBottomAreaView(LayoutInflater.from(getActivity()).inflate(R.layout.dn, null), params);
        }

        return rootView;
    }

    /**
     * 顶部视图，会跟随滚动隐藏
     */
    public View getTopAreaView(){
        // The null default leaves out the top area entirely.
        return null;
    }


    /**
     * 底部视图，为空时使用默认布局
     */
    public View getBottomAreaView(){
        return null;
    }
}
