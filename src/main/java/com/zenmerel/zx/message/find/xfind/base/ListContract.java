/*
 * Declares the two sides of the user list: a view that replaces its users or appends more, and a
 * presenter that loads the first page or a numbered page from a parameter map.
 */
package com.zenmerel.zx.message.find.xfind.base;

import com.zenmerel.zx.data.UserData;
import com.telladex.xm.qmui.LqDataView;

import java.util.List;
import java.util.Map;

public interface ListContract {

    interface View2<P extends Presenter> extends LqDataView<Presenter> {
        void showUsers(List<UserData> users);

        void appendUsers(List<UserData> users);
    }

    interface Presenter {
        void loadFirstPage(Map<String, Object> params);
        void loadPage(int page, Map<String, Object> params);
    }
}
