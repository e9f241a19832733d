/*
 * Exposes an integer id; LqListFragment matches adapter rows by this id.
 */
package com.telladex.xm.qmui;

public interface HasId {
    int getId();
}
