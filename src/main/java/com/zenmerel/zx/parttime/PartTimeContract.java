/*
 * Defines the callbacks a part-time list view receives: loaded items, a refreshed list, a failed
 * request identified by an int, and the inherited ActionCallback events.
 */
package com.zenmerel.zx.parttime;

import com.zenmerel.zx.common.action.ActionCallback;
import com.zenmerel.zx.data.PartTimeData;

import java.util.List;

public interface PartTimeContract {


    interface PartTimeView extends ActionCallback<Object> {
        void onItemsLoaded(List<PartTimeData> items);

        void onItemsRefreshed(List<PartTimeData> items);

        void onRequestFailed(int method);
    }
}
