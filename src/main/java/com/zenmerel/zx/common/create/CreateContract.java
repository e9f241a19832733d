/*
 * Declares the view side of publishing, which is told when a post succeeds.
 */
package com.zenmerel.zx.common.create;

import com.telladex.xm.qmui.LqView;

public interface CreateContract {
    interface CreateView<P> extends LqView<Object> {
        void onPublishSuccess();
    }
}
