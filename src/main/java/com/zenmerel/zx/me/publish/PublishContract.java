/*
 * Defines the publish screen's view as an LqView of Object that adds no methods.
 */
package com.zenmerel.zx.me.publish;

import com.telladex.xm.qmui.LqView;

public interface PublishContract {
    interface PublishView extends LqView<Object> {

    }
}
