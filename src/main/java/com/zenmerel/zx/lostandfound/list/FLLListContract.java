package com.zenmerel.zx.lostandfound.list;

import com.telladex.xm.qmui.LqView;

/**
 * FLLView adds nothing to LqView<Object>.
 */
public interface FLLListContract {
  public interface FLLView extends LqView<Object> {
  }
}
