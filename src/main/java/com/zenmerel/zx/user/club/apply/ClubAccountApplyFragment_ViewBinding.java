/*
 * Binds the apply form's views into the fragment's fields and routes clicks on six rows to
 * onViewClicked; unbind undoes this. The constructor looks up every view by id in the source view
 * and fails if one is missing or has the wrong type. It keeps each clickable row so that unbind
 * can clear its listener. unbind may be called only once, because a second call throws after
 * target has been cleared.
 */
package com.zenmerel.zx.user.club.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class ClubAccountApplyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind checks for null to detect a repeated
     * call.
     */
    private ClubAccountApplyFragment target;

    /**
     * These six rows are kept only so unbind can remove the listeners set on them.
     */
    private View nameClickView;
    private View selectJbClickView;
    private View selectLxClickView;
    private View selectTxClickView;
    private View lxrClickView;
    private View lxrDhClickView;

    @UiThread
    public ClubAccountApplyFragment_ViewBinding(ClubAccountApplyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is not found or the view
        // has another type, and the quoted text names the field in that message.
        target.etInName = Utils.findRequiredViewAsType(source, R.id.ea, "field 'etInName'", EditText.class);
        // One lookup serves both the field and the listener: the same View is cast, stored in the
        // fragment, kept here and given a click listener.
        View view = Utils.findRequiredView(source, R.id.ih, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, R.id.ih, "field 'llName'", LinearLayout.class);
        nameClickView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before passing one on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDsJb = Utils.findRequiredViewAsType(source, R.id.qf, "field 'tvDsJb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ix, "field 'llSelectJb' and method 'onViewClicked'");
        target.llSelectJb = Utils.castView(view, R.id.ix, "field 'llSelectJb'", LinearLayout.class);
        selectJbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDsLx = Utils.findRequiredViewAsType(source, R.id.qg, "field 'tvDsLx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iy, "field 'llSelectLx' and method 'onViewClicked'");
        target.llSelectLx = Utils.castView(view, R.id.iy, "field 'llSelectLx'", LinearLayout.class);
        selectLxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDsTx = Utils.findRequiredViewAsType(source, R.id.ql, "field 'tvDsTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.j0, "field 'llSelectTx' and method 'onViewClicked'");
        target.llSelectTx = Utils.castView(view, R.id.j0, "field 'llSelectTx'", LinearLayout.class);
        selectTxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etInLxr = Utils.findRequiredViewAsType(source, R.id.e9, "field 'etInLxr'", EditText.class);
        view = Utils.findRequiredView(source, 2131296592, "field 'llLxr' and method 'onViewClicked'");
        target.llLxr = Utils.castView(view, 2131296592, "field 'llLxr'", LinearLayout.class);
        lxrClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etInLxrDh = Utils.findRequiredViewAsType(source, R.id.e_, "field 'etInLxrDh'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ig, "field 'llLxrDh' and method 'onViewClicked'");
        target.llLxrDh = Utils.castView(view, R.id.ig, "field 'llLxrDh'", LinearLayout.class);
        lxrDhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClubAccountApplyFragment target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so this binding stops holding the fragment even though the local copy is
        // still used below.
        this.target = null;

        // Dropping the field references means the fragment no longer points at views from the
        // layout that was bound.
        target.etInName = null;
        target.llName = null;
        target.tvDsJb = null;
        target.llSelectJb = null;
        target.tvDsLx = null;
        target.llSelectLx = null;
        target.tvDsTx = null;
        target.llSelectTx = null;
        target.etInLxr = null;
        target.llLxr = null;
        target.etInLxrDh = null;
        target.llLxrDh = null;

        // Listeners are removed before the references are dropped, so the rows can no longer call
        // into the fragment.
        nameClickView.setOnClickListener(null);
        nameClickView = null;
        selectJbClickView.setOnClickListener(null);
        selectJbClickView = null;
        selectLxClickView.setOnClickListener(null);
        selectLxClickView = null;
        selectTxClickView.setOnClickListener(null);
        selectTxClickView = null;
        lxrClickView.setOnClickListener(null);
        lxrClickView = null;
        lxrDhClickView.setOnClickListener(null);
        lxrDhClickView = null;
    }
}
