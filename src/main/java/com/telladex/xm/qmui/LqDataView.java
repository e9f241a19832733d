/*
 * Interface extending LqView that adds no members.
 */
package com.telladex.xm.qmui;

public interface LqDataView<T> extends LqView<T> {

}
