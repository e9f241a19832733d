/*
 * Writes each dependency into the presenter's package-private fields. The component calls these
 * setters one after another on a presenter from MessageDetailPresenterFactory.create, and none of
 * them checks for null.
 */
package com.zenmerel.zx.message.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class MessageDetailPresenterInjector {

    public static void setView(MessageDetailPresenter injectee, MessageDetailContract.MessageDetailView view) {
        // The presenter calls this view from its network callbacks to deliver results and show
        // error toasts.
        injectee.view = view;
    }

    public static void setLoginUser(MessageDetailPresenter injectee, LoginUser user) {
        injectee.loginUser = user;
    }

    public static void setApiService(MessageDetailPresenter injectee, MainApi apiService) {
        injectee.apiService = apiService;
    }

    public static void setGson(MessageDetailPresenter injectee, Gson gson) {
        injectee.gson = gson;
    }
}
