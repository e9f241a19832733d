/*
 * Narrows the dynamic-list contract for the profile screen; only the view adds something, a map of
 * request parameters.
 */
package com.zenmerel.zx.dynamic.myinfo;

import com.zenmerel.zx.dynamic.list.DynamicContract;

import java.util.HashMap;

public interface MyInfoContract extends DynamicContract {
    
    interface MyInfoView extends DynamicContract.View2<MyInfoPresenter> {
        
        HashMap<String, Object> getRequestParams();
    }
    
    interface MyInfoPresenter extends DynamicContract.Presenter {
    }
}
