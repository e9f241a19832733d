/*
 * Defines the view callbacks the presenter uses, including delivery of each loaded page of dynamic
 * items.
 */
package com.zenmerel.zx.dynamic;

import com.zenmerel.zx.common.action.ActionCallback;
import com.zenmerel.zx.data.DynamicData;

import java.util.List;

public interface DynamicContract {
    interface DynamicView extends ActionCallback<Object> {
        void onDynamicsLoaded(List<DynamicData> data);
    }
}
