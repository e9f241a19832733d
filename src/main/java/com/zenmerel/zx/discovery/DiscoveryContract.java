/*
 * Declares the view role that the discovery presenter talks to.
 */
package com.zenmerel.zx.discovery;

import com.telladex.xm.qmui.LqView;

public interface DiscoveryContract {


    interface DiscoveryView extends LqView<Object> {

    }
}
