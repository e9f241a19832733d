/*
 * Declares what a list screen gets from its presenter: showList replaces the shown items and
 * appendList adds another page.
 */
package com.zenmerel.zx.test.LqTestList;

import com.telladex.xm.qmui.LqDataView;

import java.util.List;

public class LqTestContract {
    interface View2 extends LqDataView<Object> {
        void showList(List<LqTestAdapter.LqTest> list);

        void appendList(List<LqTestAdapter.LqTest> list);
    }
}
