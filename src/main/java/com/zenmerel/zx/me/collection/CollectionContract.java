/*
 * Defines the collection screen's view as an LqView of Object that adds no methods.
 */
package com.zenmerel.zx.me.collection;

import com.telladex.xm.qmui.LqView;

public interface CollectionContract {
    interface CollectionView extends LqView<Object> {

    }
}
