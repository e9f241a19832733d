/*
 * Declares TitleCallback, the view-side type the web fragment hands to its presenter.
 */
package com.zenmerel.zx.super_web;

public interface AgentWebCallbacks {

    interface TitleCallback extends com.telladex.xm.qmui.LqView<Object> {

    }
}
