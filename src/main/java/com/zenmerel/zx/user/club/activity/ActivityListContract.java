/*
 * Declares the view side of the activity list: a data view that is handed each loaded page of
 * LqActivityData items.
 */
package com.zenmerel.zx.user.club.activity;

import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.qmui.LqDataView;

import java.util.List;

public interface ActivityListContract {
    interface ActivityListView extends LqDataView<Object> {
        void onActivityListLoaded(List<LqActivityData> data);
    }
}
