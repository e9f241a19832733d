/*
 * Narrows the list package's dynamic contract so that this package's View2 is bound to this
 * package's Presenter type.
 */
package com.zenmerel.zx.dynamic.injection;

/**
 * view 中继了一个  Presenter  View2
 */
public interface DynamicContract  extends com.zenmerel.zx.dynamic.list.DynamicContract{
  interface Presenter extends com.zenmerel.zx.dynamic.list.DynamicContract.Presenter {
  }

  interface View2 extends com.zenmerel.zx.dynamic.list.DynamicContract.View2<Presenter>  {
  }
}
