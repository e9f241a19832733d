/*
 * Groups the final-mark view type, which adds nothing to LqView with Object data.
 */
package com.zenmerel.zx.finalmark;

import com.telladex.xm.qmui.LqView;

public interface FinalMarkContract {
    interface FinalMarkView extends LqView<Object> {

    }
}
