/*
 * Creates AttentionPresenter objects behind Dagger's Factory interface. get delegates to
 * createPresenter, which builds a presenter and then fills it from the five providers. User, API
 * and Gson are written twice: once into the base presenter through DynamicPresenterInjector, and
 * once into this class's own fields through AttentionPresenter_MembersInjector. create, by
 * contrast, returns a bare presenter with nothing injected.
 */
package com.zenmerel.zx.dynamic.attention;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.list.DynamicPresenterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttentionPresenter_Factory implements Factory<AttentionPresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AttentionContract.AttentionView> viewProvider;

  private Provider<CommentAction> actionProvider;

  public AttentionPresenter_Factory(
      Provider<LoginUser> userProvider,
      Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<AttentionContract.AttentionView> viewProvider,
      Provider<CommentAction> actionProvider) {
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.viewProvider = viewProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public AttentionPresenter get() {
    return createPresenter();
  }

  public AttentionPresenter createPresenter() {
    // The constructor sets nothing, so every dependency below must be written before the presenter
    // is used.
    AttentionPresenter result = new AttentionPresenter();
    // These three calls fill the fields of the DynamicPresenter base class.
    DynamicPresenterInjector.injectUser(result, userProvider.get());
    DynamicPresenterInjector.injectApi(result, apiProvider.get());
    DynamicPresenterInjector.injectGson(result, gsonProvider.get());
    // These calls fill the subclass's own fields. Each provider's get is called again, so the base
    // and subclass copies are the same object only if the provider hands back the same instance.
    AttentionPresenter_MembersInjector.setView(result, viewProvider.get());
    AttentionPresenter_MembersInjector.setUser(result, userProvider.get());
    AttentionPresenter_MembersInjector.setApi(result, apiProvider.get());
    AttentionPresenter_MembersInjector.setGson(result, gsonProvider.get());
    AttentionPresenter_MembersInjector.setAction(result, actionProvider.get());
    return result;
  }

  /**
   * Skips all injection, so the caller must set every field itself before calling afterLoad.
   */
  public static AttentionPresenter create() {
    return new AttentionPresenter();
  }
}
