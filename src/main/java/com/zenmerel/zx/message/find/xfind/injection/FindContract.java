/*
 * Names the find screen's view and presenter types; both add nothing to the list contract they
 * extend.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import com.zenmerel.zx.message.find.xfind.base.ListContract;

public interface FindContract extends ListContract {
    interface FindView extends ListContract.View2<FindPresenter> {

    }

    interface FindPresenter extends ListContract.Presenter {

    }
}
