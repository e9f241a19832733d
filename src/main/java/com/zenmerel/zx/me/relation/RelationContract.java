/*
 * Declares the view that the presenter talks to: a data view that can also receive a loaded list
 * of relation users.
 */
package com.zenmerel.zx.me.relation;

import com.zenmerel.zx.data.SimpleUserData;
import com.telladex.xm.qmui.LqDataView;

import java.util.List;

public interface RelationContract {
    interface View2 extends LqDataView<Object> {

        void showUsers(List<SimpleUserData> users);
    }
}
