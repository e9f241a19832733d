/*
 * Butter Knife binding for PartTimeCreateFragment. The constructor looks up each view by id in
 * source, assigns it to the fragment, and wires the select-type row's click to onViewClicked;
 * unbind undoes all of this. The CommonCBase binding runs first when binding, through super, and
 * last when unbinding.
 */
package com.zenmerel.zx.parttime.create;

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

public class PartTimeCreateFragment_ViewBinding extends CommonCBase_ViewBinding {
  private PartTimeCreateFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View viewSelectType;

  @UiThread
  public PartTimeCreateFragment_ViewBinding(final PartTimeCreateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every id bound here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", EditText.class);
    target.boxingLayout = Utils.findRequiredViewAsType(source, R.id.b6, "field 'boxingLayout'", BoxingImageGridLayout.class);
    target.tvDsType = Utils.findRequiredViewAsType(source, R.id.qm, "field 'tvDsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.j1, "field 'llSelectType' and method 'onViewClicked'");
    target.llSelectType = Utils.castView(view, R.id.j1, "field 'llSelectType'", LinearLayout.class);
    viewSelectType = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etInRs = Utils.findRequiredViewAsType(source, R.id.ed, "field 'etInRs'", EditText.class);
    target.llRs = Utils.findRequiredViewAsType(source, R.id.in, "field 'llRs'", LinearLayout.class);
    target.etInRsM = Utils.findRequiredViewAsType(source, R.id.ee, "field 'etInRsM'", EditText.class);
    target.llRsM = Utils.findRequiredViewAsType(source, R.id.io, "field 'llRsM'", LinearLayout.class);
    target.etInRsW = Utils.findRequiredViewAsType(source, R.id.ef, "field 'etInRsW'", EditText.class);
    target.llRsW = Utils.findRequiredViewAsType(source, R.id.ip, "field 'llRsW'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartTimeCreateFragment target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.boxingLayout = null;
    target.tvDsType = null;
    target.llSelectType = null;
    target.etInRs = null;
    target.llRs = null;
    target.etInRsM = null;
    target.llRsM = null;
    target.etInRsW = null;
    target.llRsW = null;

    viewSelectType.setOnClickListener(null);
    viewSelectType = null;

    super.unbind();
  }
}
