package com.telladex.xm.qmui;

/**
 * Extends LqView and adds no methods.
 */
public interface LqDataView extends LqView {

}
