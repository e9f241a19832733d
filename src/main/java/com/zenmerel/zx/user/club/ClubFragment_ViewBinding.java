/*
 * Connects ClubFragment's annotated fields and click handler to views found in the inflated
 * layout, and undoes this in unbind. The constructor looks up each view by id and assigns it to
 * the fragment. The three action buttons get listeners that forward to onViewClicked, and those
 * buttons are also stored here so unbind can detach their listeners. unbind must run once, after
 * the constructor.
 */
package com.zenmerel.zx.user.club;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.zx.R;

public class ClubFragment_ViewBinding implements Unbinder {

  private ClubFragment fragment;

    /**
     * Kept only so unbind can remove the click listeners after the fragment's fields are cleared.
     */
    private View tvAddView, tvSendMsgView, tvCommitView;

    @UiThread
    public ClubFragment_ViewBinding(final ClubFragment v, View source) {
        fragment = v;
        View view;

        // The description string is used in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.ps, "field 'tvAdd' and method 'onViewClicked'");
        v.tvAdd = Utils.castView(view, R.id.ps, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        // The debouncing listener drops taps that follow too quickly after a previous one, then
        // calls onViewClicked with the tapped view so its id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                v.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.r5, "field 'tvSendMsg' and method 'onViewClicked'");
        v.tvSendMsg = Utils.castView(view, R.id.r5, "field 'tvSendMsg'", TextView.class);
        tvSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                v.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.q4, "field 'tvCommit' and method 'onViewClicked'");
        v.tvCommit = Utils.castView(view, R.id.q4, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                v.onViewClicked(clicked);
            }
        });
        // These views only need lookup and cast, with no listener to keep.
        v.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
        v.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
        v.tvFc = Utils.findRequiredViewAsType(source, R.id.qp, "field 'tvFc'", TextView.class);
        v.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubFragment v = fragment;
        // A second unbind finds fragment already null and throws.
        if (v == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call hits the check above.
        fragment = null;
        
        v.tvAdd = null;
        v.tvSendMsg = null;
        v.tvCommit = null;
        v.ivAvatar = null;
        v.tvName = null;
        v.tvFc = null;
        v.tvNameDesc = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvSendMsgView.setOnClickListener(null);
        tvSendMsgView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
