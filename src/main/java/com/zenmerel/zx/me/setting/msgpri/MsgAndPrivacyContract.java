/*
 * View contract: a LqView over Object plus a callback fired after a setting update succeeds.
 */
package com.zenmerel.zx.me.setting.msgpri;

import com.telladex.xm.qmui.LqView;

public interface MsgAndPrivacyContract {

  interface MsgAndPrivacyView extends LqView<Object> {
    void onUpdateSuccess();
  }

}
