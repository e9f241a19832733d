/*
 * Narrows the shared create contract to this screen's view type.
 */
package com.zenmerel.zx.lostandfound.create;

import com.zenmerel.zx.common.create.CreateContract;

public interface FLCContract extends CreateContract {

    interface FLCView extends CreateView<Object> {
    }
}
