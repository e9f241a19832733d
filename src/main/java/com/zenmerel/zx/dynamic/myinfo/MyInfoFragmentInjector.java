/*
 * Assigns the profile fragment's injected fields, which are package-private so this helper in the
 * same package can write them. MyInfoComponentImpl.injectFragment calls the setters in the order
 * presenter, list helper, Gson, dialog manager. Each setter only stores the value and performs no
 * null check.
 */
package com.zenmerel.zx.dynamic.myinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.common.InputBottomSheetDialogManager;
import com.zenmerel.zx.common.action.ActionMenuHelper;
import com.zenmerel.zx.data.DynamicData;

public final class MyInfoFragmentInjector {
    
    public static void setPresenter(MyInfoDynamicFragment instance, MyInfoPresenterImpl presenter) {
        instance.presenter = presenter;
    }
    
    public static void setAdapter(MyInfoDynamicFragment instance, ActionMenuHelper<DynamicData> adapter) {
        instance.adapter = adapter;
    }
    
    public static void setGson(MyInfoDynamicFragment instance, Gson gson) {
        instance.gson = gson;
    }
    
    public static void setDialogManager(MyInfoDynamicFragment instance, InputBottomSheetDialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
}
