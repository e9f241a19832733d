package com.zenmerel.zx.lostandfound.list;

import com.telladex.xm.qmui.BaseView;

/**
 * FLLView adds nothing to BaseView<Object>.
 */
public interface FLLListContract {
  public interface FLLView extends BaseView<Object> {
  }
}
