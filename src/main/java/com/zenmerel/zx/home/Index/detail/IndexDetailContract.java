/*
 * Defines what the detail presenter may ask its view to show, on top of LqView's methods: a single
 * activity, or a list of activities.
 */
package com.zenmerel.zx.home.Index.detail;

import com.zenmerel.zx.data.LqActivityData;
import com.telladex.xm.qmui.LqView;

import java.util.List;

public interface IndexDetailContract {
  interface View2 extends LqView<Object> {
    void showActivity(LqActivityData data);

    void showActivities(List<LqActivityData> activities);
  }
}
