/*
 * Names this screen's contracts: DDODPresenterContract, a DetailPresenter over DDODViewContract,
 * and DDODViewContract, a DetailView.
 */
package com.zenmerel.zx.dynamic.detail.other;

import com.zenmerel.zx.dynamic.detail.base.DetailContract;

public interface DDODContract extends DetailContract {
    interface DDODPresenterContract extends DetailPresenter<DDODViewContract> {
    }

    interface DDODViewContract extends DetailView {
    }
}
