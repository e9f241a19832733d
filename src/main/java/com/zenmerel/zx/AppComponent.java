/*
 * Declares the objects that the component built in App.onCreate hands out app-wide; screens reach
 * it through App.getAppComponent.
 */
package com.zenmerel.zx;

import android.content.Context;

import com.google.gson.Gson;
import com.telladex.xm.util.AuthInterceptor;
import com.telladex.xm.util.ToastHelper;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.TimetableApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;

/**
 * The app-wide objects that the screens' components take their dependencies from.
 */
public interface AppComponent {
    ToastHelper toastHelper();

    AuthInterceptor authInterceptor();

    Gson gson();

    Context context();

    LoginUser loginUser();

    LoginApi loginApi();

    /**
     * MainActivity calls this on every unread refresh rather than keeping the result.
     */
    MainApi mainApi();

    Uploader uploader();

    TimetableApi timetableApi();

    DaoSession daoSession();

    AuthChecker authChecker();

    FilterOptions filterOptions();
}
