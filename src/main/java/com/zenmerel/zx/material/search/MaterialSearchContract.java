/*
 * Defines the search screen's view type as an LqView of Object with no extra methods.
 */
package com.zenmerel.zx.material.search;

import com.telladex.xm.qmui.LqView;

public interface MaterialSearchContract {
    interface MaterialSearchView extends LqView<Object> {
    }
}
