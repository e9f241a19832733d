/*
 * Ties the shared list contract to this screen; Presenter and View2 add no methods, and View2 is
 * parameterised by this Presenter.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import com.zenmerel.zx.message.find.xfind.base.ListContract;

public interface FindPersonContract extends ListContract {

    interface Presenter extends ListContract.Presenter{

    }
    interface View2 extends ListContract.View2<FindPersonContract.Presenter>{

    }

}
