/*
 * Holds an empty listener type that PageStateController stores.
 */
package com.telladex.xm.qmui;

public interface Listeners {

    interface Listener {
    }

}
