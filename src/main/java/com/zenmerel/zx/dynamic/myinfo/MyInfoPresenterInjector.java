/*
 * Writes the package-private fields of MyInfoPresenterImpl, one setter per field, with no checks.
 * MyInfoComponentImpl and MyInfoPresenterImplFactory call these setters after the
 * DynamicPresenterInjector calls. The values set here are the ones the presenter's own methods and
 * the fragment read, such as view, apiService and actionHandler.
 */
package com.zenmerel.zx.dynamic.myinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;

public final class MyInfoPresenterInjector {
    
    public static void setView(MyInfoPresenterImpl instance, MyInfoContract.MyInfoView view) {
        instance.view = view;
    }
    
    public static void setLoginUser(MyInfoPresenterImpl instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }
    
    public static void setApiService(MyInfoPresenterImpl instance, MainApi apiService) {
        instance.apiService = apiService;
    }
    
    public static void setGson(MyInfoPresenterImpl instance, Gson gson) {
        instance.gson = gson;
    }
    
    public static void setActionHandler(MyInfoPresenterImpl instance, CommentAction actionHandler) {
        instance.actionHandler = actionHandler;
    }
}
