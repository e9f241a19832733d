/*
 * Binds FinalMarkFragment's views and clicks: the constructor looks up each view by id in source,
 * writes it into the fragment's field, and routes clicks on the semester row and the login button
 * to onViewClicked. unbind reverses this, nulling the fields and removing both listeners so the
 * fragment holds no views afterwards.
 */
package com.zenmerel.zx.finalmark;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;

public class FinalMarkFragment_ViewBinding implements Unbinder {
  private FinalMarkFragment target;

  private View llSemesterView;

  private View btnLoginView;

  @UiThread
  public FinalMarkFragment_ViewBinding(final FinalMarkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tvSemester = Utils.findRequiredViewAsType(source, R.id.r3, "field 'tvSemester'", TextView.class);
    view = Utils.findRequiredView(source, R.id.j2, "field 'llSemester' and method 'onViewClicked'");
    target.llSemester = Utils.castView(view, R.id.j2, "field 'llSemester'", LinearLayout.class);
    // Kept so unbind can remove the listener from this same view.
    llSemesterView = view;
    // DebouncingOnClickListener drops clicks that follow too soon after an accepted one, so a
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInSid = Utils.findRequiredViewAsType(source, R.id.eg, "field 'etInSid'", EditText.class);
    target.etInPwd = Utils.findRequiredViewAsType(source, R.id.ec, "field 'etInPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ba, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.ba, "field 'btnLogin'", QMUIRoundButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalMarkFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSemester = null;
    target.llSemester = null;
    target.etInSid = null;
    target.etInPwd = null;
    target.btnLogin = null;

    llSemesterView.setOnClickListener(null);
    llSemesterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
