/*
 * Holds the Listener type that the test fragment implements for its presenter.
 */
package com.zenmerel.zx.test;

public class LqTestCallbacks {

    interface Listener {

    }
}
