/*
 * Creates TagListPresenter objects behind Dagger's Factory interface. get delegates to
 * createPresenter, which builds a presenter and then fills it from the five providers. User, API
 * and Gson are written into both the base presenter and the subclass's own fields. create returns
 * a presenter with nothing injected; TagComponentImpl uses that and fills the presenter itself.
 */
package com.zenmerel.zx.dynamic.tag;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.list.DynamicPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagListPresenter_Factory implements Factory<TagListPresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<TagContract.View> viewProvider;

  private Provider<CommentAction> actionProvider;

  public TagListPresenter_Factory(Provider<LoginUser> userProvider, Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<TagContract.View> viewProvider,
      Provider<CommentAction> actionProvider) {
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public TagListPresenter get() {
    return createPresenter();
  }

  public TagListPresenter createPresenter() {
    TagListPresenter result = new TagListPresenter();
    // These three calls fill the DynamicPresenter base-class fields.
    DynamicPresenterInjector.injectUser(result, userProvider.get());
    DynamicPresenterInjector.injectApi(result, apiProvider.get());
    DynamicPresenterInjector.injectGson(result, gsonProvider.get());
    // These calls fill the subclass's own fields; each provider's get is called again, so the two
    // copies match only if the provider returns the same instance.
    TagListPresenter_MembersInjector.setView(result, viewProvider.get());
    TagListPresenter_MembersInjector.setUser(result, userProvider.get());
    TagListPresenter_MembersInjector.setApi(result, apiProvider.get());
    TagListPresenter_MembersInjector.setGson(result, gsonProvider.get());
    TagListPresenter_MembersInjector.setAction(result, actionProvider.get());
    return result;
  }

  /**
   * Skips every provider, so the caller must inject all fields before afterLoad runs.
   */
  public static TagListPresenter create() {
    return new TagListPresenter();
  }
}
