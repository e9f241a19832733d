/*
 * Binds a UUAdapter.ViewHolder's name, description and avatar views from the item layout by id,
 * and clears them again on unbind. Utils.findRequiredViewAsType throws an exception naming the
 * field if a view is absent or has another type.
 */
package com.zenmerel.zx.me.relation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class UUAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UUAdapter.ViewHolder target;

    @UiThread
    public UUAdapter$ViewHolder_ViewBinding(UUAdapter.ViewHolder target,
                                                 View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.qw, "field 'tvName'", TextView.class);
        target.tvNameDesc = Utils.findRequiredViewAsType(source,
                R.id.qx, "field 'tvNameDesc'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source,
                R.id.h7, "field 'ivAvatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UUAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvNameDesc = null;
        target.ivAvatar = null;
    }
}
