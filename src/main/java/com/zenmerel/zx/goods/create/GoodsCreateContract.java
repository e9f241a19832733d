/*
 * Narrows the shared CreateContract's view type to an Object-typed CreateView for the goods create
 * screen.
 */
package com.zenmerel.zx.goods.create;

import com.zenmerel.zx.common.create.CreateContract;

/**
 * 二手物品共有接口
 */
public interface GoodsCreateContract extends CreateContract {

    interface GoodsCreateView extends CreateView<Object> {

    }
}
