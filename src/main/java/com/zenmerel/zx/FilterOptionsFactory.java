/*
 * Dagger factory for FilterOptions. get fetches a LoginUser, a ToastHelper and a MainApi from
 * three providers, in that order. It passes them to AppModule.provideFilterOptions, which builds a
 * new FilterOptions around them; a null result throws.
 */
package com.zenmerel.zx;

import com.telladex.xm.util.ToastHelper;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterOptionsFactory implements Factory<FilterOptions> {
  private final AppModule module;

  private final Provider<LoginUser> loginUserProvider;
  private final Provider<ToastHelper> toastHelperProvider;
  private final Provider<MainApi> mainApiProvider;

  public FilterOptionsFactory(AppModule module, Provider<LoginUser> loginUserProvider, Provider<ToastHelper> toastHelperProvider, Provider<MainApi> mainApiProvider) {
    this.module = module;
    this.loginUserProvider = loginUserProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.mainApiProvider = mainApiProvider;
  }

  @Override
  public FilterOptions get() {
    // All three providers are queried again on every get, so nothing taken from them is reused
    // between calls here.
    return provideFilterOptions(module, loginUserProvider.get(), toastHelperProvider.get(), mainApiProvider.get());
  }

  public static FilterOptionsFactory create(AppModule module, Provider<LoginUser> loginUserProvider, Provider<ToastHelper> toastHelperProvider, Provider<MainApi> mainApiProvider) {
    return new FilterOptionsFactory(module, loginUserProvider, toastHelperProvider, mainApiProvider);
  }

  public static FilterOptions provideFilterOptions(AppModule instance, LoginUser loginUser, ToastHelper toastHelper, MainApi mainApi) {
    return Preconditions.checkNotNull(instance.provideFilterOptions(loginUser, toastHelper, mainApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
