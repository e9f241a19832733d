/*
 * Builds the app-wide objects from the application: a greenDAO master opened lazily on one
 * database file, sessions and the stored user read from it, and two Retrofit instances. The two
 * Retrofit instances differ only in whether their client runs an AuthInterceptor carrying the
 * user's token.
 */
package com.zenmerel.zx;

import android.content.Context;

import com.google.gson.Gson;
import com.telladex.xm.util.AuthInterceptor;
import com.telladex.xm.util.ToastHelper;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoMaster;
import com.zenmerel.zx.green.DaoSession;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the app-wide objects. The server is https://app.example/ unless the system property
 * zx.server names another origin (a host root ending in "/"), as the tests and the start command do.
 */
public class AppModule {

    static final String SERVER = "https://app.example/";

    private final App app;
    /**
     * Set on first use by daoMaster(); every session handed out shares it.
     */
    private DaoMaster daoMaster;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * Read at every Retrofit build, so the property must be set before those are created; Retrofit
     * rejects a base URL that does not end in a slash.
     */
    static String serverUrl() {
        return System.getProperty("zx.server", SERVER);
    }

    /**
     * synchronized so that concurrent first calls open the database only once.
     */
    private synchronized DaoMaster daoMaster() {
        if (daoMaster == null) {
            daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(app, "zx.db").getWritableDb());
        }
        return daoMaster;
    }

    ToastHelper provideToastHelper() {
        return new ToastHelper(app);
    }

    DaoSession provideDaoSession() {
        return daoMaster().newSession();
    }

    DaoSession provideGreenApi() {
        return daoMaster().newSession();
    }

    /**
     * The signed-in user: the one stored row, or a blank user before the first sign-in.
     */
    LoginUser provideLoginUser(DaoSession daoSession) {
        List<LoginUser> users = daoSession.getLoginUserDao().loadAll();
        // If several rows are stored, the first one that loadAll returns is used.
        return users.isEmpty() ? new LoginUser() : users.get(0);
    }

    AuthInterceptor provideAuthInterceptor(LoginUser user) {
        AuthInterceptor interceptor = new AuthInterceptor();
        // The token is taken as it stands when the interceptor is built.
        interceptor.setToken(user.getToken());
        return interceptor;
    }

    Gson provideGson() {
        return new Gson();
    }

    Context provideContext() {
        return app;
    }

    Retrofit provideRetrofit(Gson gson) {
        // A new OkHttpClient without the interceptor, built on every call.
        return retrofit(gson, new OkHttpClient());
    }

    Retrofit provideAuthRetrofit(Gson gson, AuthInterceptor interceptor) {
        return retrofit(gson, new OkHttpClient.Builder().addInterceptor(interceptor).build());
    }

    /**
     * Shared by both providers: Gson converts bodies, and the RxJava 2 adapter lets API methods
     * return Observables, such as the one MainActivity subscribes to.
     */
    private Retrofit retrofit(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    AuthChecker provideAuthChecker(LoginUser user) {
        return new AuthChecker(user);
    }

    FilterOptions provideFilterOptions(LoginUser user, ToastHelper helper, MainApi api) {
        return new FilterOptions(user, helper, api);
    }
}
