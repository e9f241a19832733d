/*
 * Binds FTCFragment's fields to views found in the inflated layout and sends clicks on the type
 * and category rows to onViewClicked through debouncing listeners. unbind reverses this: it nulls
 * the fields, removes both listeners and then lets the base binding clear its own part.
 */
package com.zenmerel.zx.goods.create;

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

public class FTCFragment_ViewBinding extends CommonCBase_ViewBinding {
  private FTCFragment target;

  private View typeLayoutView;

  private View categoryLayoutView;

  @UiThread
  public FTCFragment_ViewBinding(final FTCFragment target, View source) {
    // The base binding runs first, so the CommonCBase fields are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // A findRequired lookup throws if the id is absent or the view has the wrong type, so a layout
    // without these views fails here rather than later.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", EditText.class);
    target.boxingLayout = Utils.findRequiredViewAsType(source, R.id.b6, "field 'boxingLayout'", BoxingImageGridLayout.class);
    target.tvDsType = Utils.findRequiredViewAsType(source, R.id.qm, "field 'tvDsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.j1, "field 'llSelectType' and method 'onViewClicked'");
    target.llSelectType = Utils.castView(view, R.id.j1, "field 'llSelectType'", LinearLayout.class);
    // The view is kept so unbind can remove its click listener.
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInXj = Utils.findRequiredViewAsType(source, R.id.eh, "field 'etInXj'", EditText.class);
    target.etInYj = Utils.findRequiredViewAsType(source, R.id.ei, "field 'etInYj'", EditText.class);
    target.tvDsCg = Utils.findRequiredViewAsType(source, R.id.q_, "field 'tvDsCg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is, "field 'llSelectCg' and method 'onViewClicked'");
    target.llSelectCg = Utils.castView(view, R.id.is, "field 'llSelectCg'", LinearLayout.class);
    categoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FTCFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.boxingLayout = null;
    target.tvDsType = null;
    target.llSelectType = null;
    target.etInXj = null;
    target.etInYj = null;
    target.tvDsCg = null;
    target.llSelectCg = null;

    // Detaching the listeners ends their hold on the fragment through target.
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    categoryLayoutView.setOnClickListener(null);
    categoryLayoutView = null;

    // The base fields are cleared last, after this class's own bindings.
    super.unbind();
  }
}
