/*
 * Connects the four share-target views under a root view to XmShareAction's click handlers, and
 * removes those connections on unbind. Each view is looked up with findRequiredView, which throws
 * if the id is absent. Each view then gets a DebouncingOnClickListener that calls one handler. The
 * views are kept in fields so unbind can detach every listener. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.telladex.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XmShareAction_ViewBinding implements Unbinder {

    private XmShareAction target;

    private View flWeixinView;
    private View flWxcircleView;
    private View flQqView;
    private View flQqZoneView;

    @UiThread
    public XmShareAction_ViewBinding(XmShareAction target, View view) {
        this.target = target;
        // The description string is used in the exception message if the id is not found under the
        // view.
        View view1 = Utils.findRequiredView(view, R.id.fl_weixin, "method 'onFlWeixinClicked'");
        flWeixinView = view1;
        // The debouncing listener suppresses rapid repeated taps, so one burst of taps sends only
        // one share.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlWeixinClicked();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.fl_wxcircle, "method 'onFlWxcircleClicked'");
        flWxcircleView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlWxcircleClicked();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.fl_qq, "method 'onFlQqClicked'");
        flQqView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlQqClicked();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.fl_qq_zone, "method 'onFlQqZoneClicked'");
        flQqZoneView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFlQqZoneClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is nulled first, which is what makes a repeated unbind detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners stops these views from holding on to the action.
        flWeixinView.setOnClickListener(null);
        flWeixinView = null;
        flWxcircleView.setOnClickListener(null);
        flWxcircleView = null;
        flQqView.setOnClickListener(null);
        flQqView = null;
        flQqZoneView.setOnClickListener(null);
        flQqZoneView = null;
    }

}
