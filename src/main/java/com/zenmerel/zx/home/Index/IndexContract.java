package com.zenmerel.zx.home.Index;

import com.zenmerel.zx.data.HomeIndexData;
import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.qmui.LqDataView;

import java.util.List;

public interface IndexContract {

    /**
     * isAttached and showToast, used by the presenter, are inherited from LqDataView.
     */
    interface IndexView extends LqDataView<Object> {

        void showActivities(List<LqActivityData> data);

        void appendActivities(List<LqActivityData> data);

        void showGrid(List<HomeIndexData> data);
    }
}
