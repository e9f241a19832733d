/*
 * Looks up the five row views of a CommentAdapter.ViewHolder inside the inflated row and stores
 * them on the holder, then nulls them again in unbind. The constructor is marked for the UI
 * thread, and each binding can be unbound once.
 */
package com.zenmerel.zx.dynamic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
	private CommentAdapter.ViewHolder holder;

	@UiThread
	public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder holder, View view) {
		this.holder = holder;
		// Each lookup throws IllegalStateException when the id is missing from the row layout or
		// the view has another class. The quoted string names the field in that message.
		holder.tvName = Utils.findRequiredViewAsType(view, R.id.qw, "field 'tvName'", TextView.class);
		holder.tvNameDesc = Utils.findRequiredViewAsType(view, R.id.qx, "field 'tvNameDesc'", TextView.class);
		holder.tvContent = Utils.findRequiredViewAsType(view, R.id.q6, "field 'tvContent'", TextView.class);
		holder.tvCount = Utils.findRequiredViewAsType(view, R.id.q7, "field 'tvCount'", QMUIRoundButton.class);
		holder.ivAvatar = Utils.findRequiredViewAsType(view, R.id.h7, "field 'ivAvatar'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CommentAdapter.ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference first means a second unbind fails at the null check above instead
		// of nulling the fields twice.
		this.holder = null;

		holder.tvName = null;
		holder.tvNameDesc = null;
		holder.tvContent = null;
		holder.tvCount = null;
		holder.ivAvatar = null;
	}
}
