/*
 * Makes account presenters. create returns a bare instance and leaves the fields and init to the
 * caller, which is how the component uses it. get and createPresenter instead take one value from
 * each of four providers, set view, login user, API and Gson in that order, and only then call
 * init. Each get builds a new presenter.
 */
package com.zenmerel.zx.me.setting.account;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import javax.inject.Provider;

public final class AccountSettingPresenterFactory implements Factory<AccountSettingPresenter> {
  private Provider<AccountSettingContract.AccountSettingView> viewProvider;
  private Provider<LoginUser> loginUserProvider;
  private Provider<MainApi> repositoryProvider;
  private Provider<Gson> gsonProvider;

  /**
   * Leaves all four providers null; only create is usable on such an instance.
   */
  public AccountSettingPresenterFactory() {}

  /**
   * Stores the four providers; nothing is read from them until get or createPresenter runs.
   */
  public AccountSettingPresenterFactory(
      Provider<AccountSettingContract.AccountSettingView> viewProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<MainApi> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountSettingPresenter get() {
    return createPresenter();
  }

  public AccountSettingPresenter createPresenter() {
    AccountSettingPresenter instance = new AccountSettingPresenter();
    AccountSettingPresenterInjector.injectView(instance, viewProvider.get());
    AccountSettingPresenterInjector.injectLoginUser(instance, loginUserProvider.get());
    AccountSettingPresenterInjector.injectRepository(instance, repositoryProvider.get());
    AccountSettingPresenterInjector.injectGson(instance, gsonProvider.get());
    // init is last so it runs against a fully injected presenter.
    AccountSettingPresenterInjector.init(instance);
    return instance;
  }

  /**
   * 创建一个新的 AccountSettingPresenter.*/
  public static AccountSettingPresenter create() {
    // Returns an uninjected presenter whose init has not run.
    return new AccountSettingPresenter();
  }
}
