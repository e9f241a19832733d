/*
 * Builds a search presenter by constructing it and then pulling the view, user, API, Gson and
 * filter options from their providers through the members injector. get and createPresenter return
 * a new, fully populated presenter on every call. newInstance returns a bare one whose fields stay
 * null until someone injects them.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionsSearchPresenter_Factory implements Factory<ConditionsSearchPresenter> {
  private Provider<ConditionsSearchContract.View2> viewProvider;

  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FilterOptions> repositoryProvider;

  @Override
  public ConditionsSearchPresenter get() {
    return createPresenter();
  }

  public ConditionsSearchPresenter createPresenter() {
    ConditionsSearchPresenter conditionsSearchPresenter = new ConditionsSearchPresenter();
    // Providers are read in this fixed order, one get() call per field, so each presenter receives
    // whatever each provider returns at that moment.
    ConditionsSearchPresenter_MembersInjector.injectView(conditionsSearchPresenter, this.viewProvider.get());
    ConditionsSearchPresenter_MembersInjector.injectUser(conditionsSearchPresenter, this.userProvider.get());
    ConditionsSearchPresenter_MembersInjector.injectApi(conditionsSearchPresenter, this.apiProvider.get());
    ConditionsSearchPresenter_MembersInjector.injectGson(conditionsSearchPresenter, this.gsonProvider.get());
    ConditionsSearchPresenter_MembersInjector.injectRepository(conditionsSearchPresenter, this.repositoryProvider.get());
    return conditionsSearchPresenter;
  }

  public static ConditionsSearchPresenter newInstance() {
    return new ConditionsSearchPresenter();
  }
}
