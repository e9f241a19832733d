/*
 * Binds FLCFragment's views to its fields, routes the type-selection row's click to onViewClicked,
 * and undoes both in unbind. The base binding runs first in the constructor, so its views are set
 * before these. unbind clears this class's state before calling the base.
 */
package com.zenmerel.zx.lostandfound.create;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.zenmerel.zx.common.create.CommonCBase_ViewBinding;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class FLCFragment_ViewBinding extends CommonCBase_ViewBinding {
  private FLCFragment fragment;

  private View selectTypeView;

  @UiThread
  public FLCFragment_ViewBinding(final FLCFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", EditText.class);
    fragment.boxingLayout = Utils.findRequiredViewAsType(source, R.id.b6, "field 'boxingLayout'", BoxingImageGridLayout.class);
    fragment.tvDsType = Utils.findRequiredViewAsType(source, R.id.qm, "field 'tvDsType'", TextView.class);
    // The row is looked up once and serves both the llSelectType field and the click listener; if
    // the layout lacks it, this throws at bind time.
    View view = Utils.findRequiredView(source, R.id.j1, "field 'llSelectType' and method 'onViewClicked'");
    fragment.llSelectType = Utils.castView(view, R.id.j1, "field 'llSelectType'", LinearLayout.class);
    selectTypeView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable callback runs on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FLCFragment fragment = this.fragment;
    // A second unbind throws, because the first one set fragment to null.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.tvContent = null;
    fragment.boxingLayout = null;
    fragment.tvDsType = null;
    fragment.llSelectType = null;

    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    super.unbind();
  }
}
