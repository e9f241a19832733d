/*
 * Goods page view contract: an action callback that shows goods lists and comment lists, both as
 * goods records.
 */
package com.zenmerel.zx.goods;

import com.zenmerel.zx.common.action.ActionCallback;
import com.zenmerel.zx.data.GoodsData;

import java.util.List;

public interface GoodsContract {
    interface GoodsView extends ActionCallback<Object> {
        void showGoods(List<GoodsData> moments);

        void showComments(List<GoodsData> comments);
    }
}
