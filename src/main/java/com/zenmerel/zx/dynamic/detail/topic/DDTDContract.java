/*
 * Nests this screen's view and presenter roles on top of the types in DetailContract.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.zenmerel.zx.dynamic.detail.base.DetailContract;

public interface DDTDContract extends DetailContract {
  interface View2 extends DetailPresenter<Presenter> {

  }

  interface Presenter extends DetailView {
  }
}
