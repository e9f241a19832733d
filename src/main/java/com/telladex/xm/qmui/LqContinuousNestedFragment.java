/*
 * List fragment whose content is a QMUI continuous nested scroll layout, in which a
 * subclass-supplied top view and a bottom RecyclerView area scroll as one unit. createContentView
 * builds this layout inside the base onCreateView, before initViews and onViewReady run.
 * onViewReady then lets pull-to-refresh start only when the nested layout is scrolled fully to the
 * top.
 */
package com.telladex.xm.qmui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomAreaBehavior;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.telladex.xm.AppResources;

public abstract class LqContinuousNestedFragment extends LqListFragment {

    public QMUIContinuousNestedScrollLayout nestedScrollLayout;

    public QMUIContinuousNestedScrollLayout getNestedScrollLayout() {
        return nestedScrollLayout;
    }

    @NonNull
    public abstract View createTopAreaView();


    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        if (getNestedScrollLayout() != null) {
            // Refresh can begin only at a combined scroll offset of 0; at any greater offset a
            // downward pull scrolls the content instead.
            getRefreshLayout().setChildScrollUpCallback(new QMUIPullRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(QMUIPullRefreshLayout parent, @Nullable View child) {
                    return getNestedScrollLayout().getCurrentScroll() > 0;
                }
            });
        }
    }

    @Nullable
    @Override
    public View createContentView() {
        // Inflated without a parent; the base class adds the returned view into its content
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(AppResources.layout.fragment_lq_continuous_nested_scroll, null);
        nestedScrollLayout = view.findViewById(AppResources.id.coordinator);
        // The top area wraps its content height and uses the top-area behavior, which coordinates
        // its scrolling with the bottom area.
        final CoordinatorLayout.LayoutParams topAreaLp = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        topAreaLp.setBehavior(new QMUIContinuousNestedTopAreaBehavior(getContext()));
        nestedScrollLayout.setTopAreaView(createTopAreaView(), topAreaLp);
        CoordinatorLayout.LayoutParams contentLp;
        // The bottom area fills the parent and uses the bottom-area behavior.
        contentLp = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        QMUIContinuousNestedBottomAreaBehavior contentBehavior = new QMUIContinuousNestedBottomAreaBehavior();
        contentLp.setBehavior(contentBehavior);

        nestedScrollLayout.setBottomAreaView(LayoutInflater.from(getActivity())
                .inflate(AppResources.layout.include_nested_bottom_recycler_view, null), contentLp);
        return view;
    }
}
