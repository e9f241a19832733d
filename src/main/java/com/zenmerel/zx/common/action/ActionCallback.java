/*
 * Declares a data view that can also receive actions, each described by a type, an id, a value and
 * a map of extra information.
 */
package com.zenmerel.zx.common.action;

import java.util.HashMap;

import com.telladex.xm.qmui.LqDataView;

/**
 * 功能动作回调
 */
public interface ActionCallback<T> extends LqDataView<T> {
    void onAction(int actionType, int actionId, int actionValue, HashMap<String, Object> extraInfo);
}
