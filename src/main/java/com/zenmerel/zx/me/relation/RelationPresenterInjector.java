/*
 * Static setters for the presenter's package-private fields, called by both DaggerUUComponent and
 * RelationPresenterFactory. Both callers run injectFields last, so the presenter's init sees every
 * field already filled.
 */
package com.zenmerel.zx.me.relation;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

public final class RelationPresenterInjector {
    public static void setView(RelationPresenter instance,RelationContract.View2 view) {
        instance.view = view;
    }

    public static void setUser(RelationPresenter instance,LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    public static void setService(RelationPresenter instance,MainApi apiService) {
        instance.apiService = apiService;
    }

    public static void setGson(RelationPresenter instance,Gson gson) {
        instance.gson = gson;
    }

    public static void injectFields(RelationPresenter instance) {
        instance.init();
    }
}
