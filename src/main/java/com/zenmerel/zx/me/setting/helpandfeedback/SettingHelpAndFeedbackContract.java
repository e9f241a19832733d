/*
 * Declares the help-and-feedback view as a CreateView over Object, with no methods of its own.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import com.zenmerel.zx.common.create.CreateContract;

public interface SettingHelpAndFeedbackContract extends CreateContract {
  interface HelpAndFeedbackView extends CreateContract.CreateView<Object> {

  }
}
