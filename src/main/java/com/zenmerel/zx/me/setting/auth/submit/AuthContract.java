package com.zenmerel.zx.me.setting.auth.submit;

import com.telladex.xm.qmui.LqView;

public interface AuthContract {
    /**
     * The presenter reports an accepted submission through onSubmitSuccess. Errors go through the
     * LqView methods.
     */
    interface AuthView extends LqView<Object> {
        void onSubmitSuccess();
    }
}
