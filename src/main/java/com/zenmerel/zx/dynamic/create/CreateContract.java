/*
 * Declares the view callbacks the presenter uses, adding a publish-success notification.
 */
package com.zenmerel.zx.dynamic.create;

import com.telladex.xm.qmui.LqView;

public interface CreateContract {
    interface CreateView extends LqView<Object> {

        void onPublishSuccess();
    }
}
