/*
 * Finds the eight detail header views by id in the source view, stores them on
 * DynamicDetailFragment, and nulls all of them in unbind. The avatar, name, description, content
 * and like-count ids are the same ones the comment row uses. Both layouts must therefore define
 * those ids with the view classes expected here.
 */
package com.zenmerel.zx.dynamic.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

public class DynamicDetailFragment_ViewBinding implements Unbinder {
	private DynamicDetailFragment target;

	@UiThread
	public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
		this.target = target;
		// A missing id, or a view of another class, throws IllegalStateException naming the field.
		// A layout change that drops any of these views breaks the fragment at bind time.
		target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.h7, "field 'ivAvatar'", QMUIRadiusImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.qw, "field 'tvName'", TextView.class);
		target.tvNameDesc = Utils.findRequiredViewAsType(source, R.id.qx, "field 'tvNameDesc'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", TextView.class);
		target.bdigl = Utils.findRequiredViewAsType(source, R.id.fi, "field 'bdigl'", BoxingDisplayImageGridLayout.class);
		target.llActionBar = Utils.findRequiredViewAsType(source, R.id.i4, "field 'llActionBar'", LinearLayout.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.q2, "field 'tvComment'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.q7, "field 'tvCount'", QMUIRoundButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DynamicDetailFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Dropping the target first means a repeated unbind throws at the null check above.
		this.target = null;

		target.ivAvatar = null;
		target.tvName = null;
		target.tvNameDesc = null;
		target.tvContent = null;
		target.bdigl = null;
		target.llActionBar = null;
		target.tvComment = null;
		target.tvCount = null;
	}
}
