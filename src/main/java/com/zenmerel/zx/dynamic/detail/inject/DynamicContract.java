/*
 * Narrows the list screen's contract to view and presenter types for this package, adding no
 * members of its own.
 */
package com.zenmerel.zx.dynamic.detail.inject;

public interface DynamicContract extends com.zenmerel.zx.dynamic.list.DynamicContract{

    interface View2 extends com.zenmerel.zx.dynamic.list.DynamicContract.View2<Presenter> {

    }

    interface Presenter extends com.zenmerel.zx.dynamic.list.DynamicContract.Presenter{

    }

}
