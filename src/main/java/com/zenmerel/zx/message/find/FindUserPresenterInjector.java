/*
 * Static setters that write each dependency into the presenter's package-visible fields. Both the
 * factory and FindUserInjectorImpl call finishInjection, which runs onInjected, after these
 * setters.
 */
package com.zenmerel.zx.message.find;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class FindUserPresenterInjector {
    public static void setView(FindUserPresenter instance, FindUserContract.FindUserView view) {
        instance.view = view;
    }

    public static void setLoginUser(FindUserPresenter instance, LoginUser loginUserProvider) {
        instance.loginUser = loginUserProvider;
    }

    public static void setService(FindUserPresenter instance, MainApi serviceProvider) {
        instance.service = serviceProvider;
    }

    public static void setGson(FindUserPresenter instance, Gson gsonProvider) {
        instance.gson = gsonProvider;
    }

    public static void finishInjection(FindUserPresenter instance) {
        instance.onInjected();
    }
}
