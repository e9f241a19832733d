/*
 * Narrows the dynamic-list contract to the tag screen. View ties View2 to this Presenter type, and
 * neither interface adds members of its own.
 */
package com.zenmerel.zx.dynamic.tag;

import com.zenmerel.zx.dynamic.list.DynamicContract;

public interface TagContract extends DynamicContract {

    interface View extends DynamicContract.View2<Presenter> {

    }

    interface Presenter extends DynamicContract.Presenter {

    }
}
