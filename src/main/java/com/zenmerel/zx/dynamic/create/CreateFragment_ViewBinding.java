/*
 * Connects a CreateFragment to its inflated layout using ButterKnife. The constructor finds three
 * required views by id, casts them into the fragment's fields, and routes clicks on the tag button
 * to onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and
 * the click listener.
 */
package com.zenmerel.zx.dynamic.create;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

public class CreateFragment_ViewBinding implements Unbinder {
  private CreateFragment target;

  private View btnAddTagView;

  @UiThread
  public CreateFragment_ViewBinding(final CreateFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.q6, "field 'tvContent'", EditText.class);
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.b7, "field 'btnAddTag' and method 'onViewClicked'");
    target.btnAddTag = Utils.castView(view, R.id.b7, "field 'btnAddTag'", QMUIRoundButton.class);
    // Kept so unbind can detach the listener after the fragment's field has been cleared.
    btnAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.boxingLayout = Utils.findRequiredViewAsType(source, R.id.b6, "field 'boxingLayout'", BoxingImageGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnAddTag = null;
    target.boxingLayout = null;

    btnAddTagView.setOnClickListener(null);
    btnAddTagView = null;
  }
}
