/*
 * Holds the fragment and root view that a page's state belongs to; resetAndHideEmpty zeroes its
 * counter and hides that fragment's empty view. setFragment must run before resetAndHideEmpty, or
 * that call dereferences a null fragment.
 */
package com.telladex.xm.qmui;

import android.view.View;

public class PageStateController {

    private Listeners.Listener listener;
    private int count = 0;
    private boolean enabled = true;
    private View view;
    private LqBaseFragment fragment;

    public void setFragment(LqBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setView(View view) {
        this.view = view;
    }


    public void setListener(Listeners.Listener listener) {
        this.listener = listener;
    }

    public void resetAndHideEmpty() {
        count = 0;
        fragment.hideEmptyView();
    }
}
