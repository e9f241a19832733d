/*
 * Defines the paging presenter and the list view that work together: the view asks for refresh or
 * load with request parameters, the presenter answers through setDynamics, addDynamics or
 * showDetail, and getActionSender exposes the CommentAction used for item actions.
 */
package com.zenmerel.zx.dynamic.list;

import com.zenmerel.zx.common.action.ActionCallback;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.DynamicData;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;
import java.util.Map;

public interface DynamicContract {

    interface Presenter {

        void refresh(Map<String, Object> params);

        void load(int page, Map<String, Object> params);

        CommentAction getActionSender();
    }

    interface View2<P extends Presenter> extends ActionCallback<Presenter> {
        void addDynamics(List<DynamicData> dynamicDataList);

        void setDynamics(List<DynamicData> dynamicDataList);

        void showDetail(List<?> obj);

        LqBaseFragment asFragment();

    }

}
