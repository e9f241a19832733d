/*
 * Builds the app's object graph from an AppModule and a DataModule and serves it through
 * AppComponent. The constructor runs initialize once to chain factory providers together. Most
 * providers are wrapped in DoubleCheck, so each component holds one instance of those types. Login
 * and marker APIs come from a Retrofit built without the AuthInterceptor. MainApi and TimetableApi
 * come from one built with it. uploader() is not cached, so each call makes a new Uploader with a
 * freshly built Retrofit.
 */
package com.zenmerel.zx;

import android.content.Context;

import com.google.gson.Gson;
import com.telladex.xm.util.AuthInterceptor;
import com.telladex.xm.util.ToastHelper;
import com.zenmerel.zx.api.ApiMarker;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.TimetableApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.api.UploaderFactory;
import com.zenmerel.zx.api.UploaderInjector;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<ToastHelper> userInfoProvider;

  private Provider<DaoSession> greenApiProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<AuthInterceptor> userSessionProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<ApiMarker> timetableApiProvider;

  private Provider<Retrofit> uploadRetrofitProvider;

  private Provider<MainApi> mainApiProvider;

  private Provider<TimetableApi> timetableProvider;

  private Provider<DaoSession> greenApiInstanceProvider;

  private Provider<AuthChecker> authCheckerProvider;

  private Provider<FilterOptions> dataProvider;

  private final AppModule appModule;

  /**
   * appModule is kept in a field because createRetrofit reads it whenever uploader() is called.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModule) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, dataModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls AuthRetrofitFactory directly instead of going through uploadRetrofitProvider. Each call
   * builds another Retrofit from the cached Gson and AuthInterceptor.
   */
  private Retrofit createRetrofit() {
    return AuthRetrofitFactory.provideRetrofit(appModule, gsonProvider.get(), userSessionProvider.get());
  }

  /**
   * Order matters: each factory captures the current value of the provider fields it is given.
   * loginUserProvider must come after greenApiProvider, and userSessionProvider after
   * loginUserProvider. Moving a line above its inputs would hand the factory a null provider.
   */
  private void initialize(final AppModule appModuleParam, final DataModule dataModule) {
    this.userInfoProvider = DoubleCheck.provider(ToastHelperFactory.create(appModuleParam));
    this.greenApiProvider = DoubleCheck.provider(DaoSessionFactory.create(appModuleParam));
    this.loginUserProvider = DoubleCheck.provider(LoginUserFactory.create(appModuleParam, greenApiProvider));
    this.userSessionProvider = DoubleCheck.provider(AuthInterceptorFactory.create(appModuleParam, loginUserProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    // This provider is not wrapped in DoubleCheck, so any reuse of the Retrofit is left to
    // RetrofitFactory. Both APIs built from it are cached, so each of them calls get once.
    this.retrofitProvider = RetrofitFactory.create(appModuleParam, gsonProvider);
    this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(dataModule, retrofitProvider));
    this.timetableApiProvider = DoubleCheck.provider(ApiMarkerFactory.create(dataModule, retrofitProvider));
    // This Retrofit carries the AuthInterceptor, which itself depends on the cached LoginUser.
    // MainApi and TimetableApi share this provider.
    this.uploadRetrofitProvider = AuthRetrofitFactory.create(appModuleParam, gsonProvider, userSessionProvider);
    this.mainApiProvider = DoubleCheck.provider(MainApiFactory.create(dataModule, uploadRetrofitProvider));
    this.timetableProvider = DoubleCheck.provider(TimetableApiFactory.create(dataModule, uploadRetrofitProvider));
    // This is cached separately from greenApiProvider and built by a different factory, so
    // daoSession() need not return the DaoSession that LoginUser received.
    this.greenApiInstanceProvider = DoubleCheck.provider(GreenApiFactory.create(appModuleParam));
    this.authCheckerProvider = DoubleCheck.provider(AuthCheckerFactory.create(appModuleParam, loginUserProvider));
    // FilterOptions receives the cached LoginUser, ToastHelper and MainApi. It therefore shares
    // those instances with every other consumer in this component.
    this.dataProvider = DoubleCheck.provider(FilterOptionsFactory.create(appModuleParam, loginUserProvider, userInfoProvider, mainApiProvider));
  }

  @Override
  public ToastHelper toastHelper() {
    return userInfoProvider.get();
  }

  @Override
  public AuthInterceptor authInterceptor() {
    return userSessionProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public LoginUser loginUser() {
    return loginUserProvider.get();
  }

  @Override
  public LoginApi loginApi() {
    return loginApiProvider.get();
  }

  @Override
  public MainApi mainApi() {
    return mainApiProvider.get();
  }

  /**
   * UploaderFactory.create yields an Uploader with no Retrofit, so injectUploader must wire it
   * before it is returned.
   */
  @Override
  public Uploader uploader() {
    return injectUploader(UploaderFactory.create());
  }

  @Override
  public TimetableApi timetableApi() {
    return timetableProvider.get();
  }

  @Override
  public DaoSession daoSession() {
    return greenApiInstanceProvider.get();
  }

  @Override
  public AuthChecker authChecker() {
    return authCheckerProvider.get();
  }

  @Override
  public FilterOptions filterOptions() {
    return dataProvider.get();
  }

  /**
   * setRetrofit must run before initUploader, because initUploader builds the upload API from that
   * Retrofit.
   */
  private Uploader injectUploader(Uploader instance) {
    UploaderInjector.setRetrofit(instance, createRetrofit());
    UploaderInjector.initUploader(instance);
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module when it is set, not later in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * build fails if appModule was never set. The builder has no setter for dataModule, so every
     * component gets a new default DataModule.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(appModule, dataModule);
    }
  }
}
