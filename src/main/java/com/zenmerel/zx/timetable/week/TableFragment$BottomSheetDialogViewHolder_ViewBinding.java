/*
 * Connects a TableFragment.BottomSheetDialogViewHolder to the five views of the import sheet: the
 * semester label, the row that opens the semester picker, the account field, the password field
 * and the submit button. The constructor looks each one up by id in the given view, and unbind
 * sets all five back to null.
 */
package com.zenmerel.zx.timetable.week;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.zx.R;

public class TableFragment$BottomSheetDialogViewHolder_ViewBinding implements Unbinder {
  private TableFragment.BottomSheetDialogViewHolder target;

  @UiThread
  public TableFragment$BottomSheetDialogViewHolder_ViewBinding(TableFragment.BottomSheetDialogViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the sheet's
    // layout must hold all five views before the holder is created.
    target.tvSemester = Utils.findRequiredViewAsType(source, R.id.r3, "field 'tvSemester'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.j2, "field 'mLinearLayout'", LinearLayout.class);
    target.etInJwAccount = Utils.findRequiredViewAsType(source, R.id.e6, "field 'etInJwAccount'", EditText.class);
    target.etInJwPwd = Utils.findRequiredViewAsType(source, R.id.e8, "field 'etInJwPwd'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.bd, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFragment.BottomSheetDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSemester = null;
    target.mLinearLayout = null;
    target.etInJwAccount = null;
    target.etInJwPwd = null;
    target.btnSubmit = null;
  }
}
