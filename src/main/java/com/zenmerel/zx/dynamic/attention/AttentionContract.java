/*
 * Narrows the shared dynamic-list contract into the presenter and view types of the attention
 * screen.
 */
package com.zenmerel.zx.dynamic.attention;

import com.zenmerel.zx.dynamic.list.DynamicContract;

public interface AttentionContract extends DynamicContract {
    interface IAttentionPresenter extends Presenter {
    }

    interface AttentionView extends View2<IAttentionPresenter> {
    }
}
