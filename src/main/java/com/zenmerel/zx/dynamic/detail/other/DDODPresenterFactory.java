/*
 * Builds a new DDODPresenter for each get call. The no-argument constructor runs first, and then
 * the user, api and gson providers are read three times: once for CommentPresenterInjector, once
 * for BaseDetailPresenterSetters and once for DDODPresenterSetters, since each layer of the
 * hierarchy has its own fields for them. The contract and the CommentAction are written last, on
 * the DDODPresenter layer only.
 */
package com.zenmerel.zx.dynamic.detail.other;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentPresenterInjector;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.detail.base.BaseDetailPresenterSetters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DDODPresenterFactory implements Factory<DDODPresenter> {
  private Provider<LoginUser> userProvider;

  private Provider<MainApi> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DDODContract.DDODPresenterContract> contractProvider;

  private Provider<CommentAction> actionProvider;

  public DDODPresenterFactory(
      Provider<LoginUser> userProvider,
      Provider<MainApi> apiProvider,
      Provider<Gson> gsonProvider,
      Provider<DDODContract.DDODPresenterContract> contractProvider,
      Provider<CommentAction> actionProvider) {
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.contractProvider = contractProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public DDODPresenter get() {
    return createPresenter();
  }

  public DDODPresenter createPresenter() {
    DDODPresenter instance = newPresenter();
    // Each Provider.get call may return a different instance unless its binding is scoped, so the
    // three layers need not hold the same object.
    CommentPresenterInjector.injectUser(instance, userProvider.get());
    CommentPresenterInjector.injectService(instance, apiProvider.get());
    CommentPresenterInjector.injectGson(instance, gsonProvider.get());
    BaseDetailPresenterSetters.setUser(instance, userProvider.get());
    BaseDetailPresenterSetters.setApi(instance, apiProvider.get());
    BaseDetailPresenterSetters.setGson(instance, gsonProvider.get());
    // getView returns this contract, so the base loading chain can reach the view only once this
    // has been set.
    DDODPresenterSetters.setContract(instance, contractProvider.get());
    DDODPresenterSetters.setUser(instance, userProvider.get());
    DDODPresenterSetters.setApi(instance, apiProvider.get());
    DDODPresenterSetters.setGson(instance, gsonProvider.get());
    // actionHelper backs getCommentAction and the fragment's like and delete calls through
    // presenter.actionHelper.
    DDODPresenterSetters.setActionHelper(instance, actionProvider.get());
    return instance;
  }

  public static DDODPresenter newPresenter() {
    return new DDODPresenter();
  }
}
