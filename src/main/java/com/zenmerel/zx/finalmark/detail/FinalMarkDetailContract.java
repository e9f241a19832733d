/*
 * Declares the view side of the final-mark detail screen: a view that can display a list of mark
 * records.
 */
package com.zenmerel.zx.finalmark.detail;

import com.zenmerel.zx.data.FinalMarkData;
import com.telladex.xm.qmui.LqView;

import java.util.List;

public interface FinalMarkDetailContract {
    interface FinalMarkDetailView extends LqView<Object> {
        void showFinalMarks(List<FinalMarkData> marks);
    }
}
