/*
 * Names the club screen's presenter and view types, adding nothing to the shared list contract.
 */
package com.zenmerel.zx.message.find.xfind.findclub;

import com.zenmerel.zx.message.find.xfind.base.ListContract;

public interface FindClubContract extends ListContract {

  interface Presenter extends ListContract.Presenter {

  }

  interface View2 extends ListContract.View2<Presenter> {

  }

}
