/*
 * Butter Knife binding that finds the phone EditText in the inflated view and clears it again on
 * unbind. The parent CommonCBase binding runs first when binding and last when unbinding.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenmerel.zx.R;
import com.zenmerel.zx.common.create.CommonCBase_ViewBinding;

public class SettingHelpAndFeedbackFragment_ViewBinding extends CommonCBase_ViewBinding {
  private SettingHelpAndFeedbackFragment target;

  @UiThread
  public SettingHelpAndFeedbackFragment_ViewBinding(SettingHelpAndFeedbackFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time when the layout has no such view or the view is of another type.
    target.etInPhone = Utils.findRequiredViewAsType(source, R.id.eb, "field 'etInPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingHelpAndFeedbackFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInPhone = null;

    super.unbind();
  }
}
