/*
 * Creates AgentWebPresenter instances: get builds one and sets its five fields from their
 * providers, while create returns a bare instance that the component fills itself.
 */
package com.zenmerel.zx.super_web;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgentWebPresenter_Factory implements Factory<AgentWebPresenter> {
  private Provider<AgentWebCallbacks.TitleCallback> callbackProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<MainApi> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Context> contextProvider;

  @Override
  public AgentWebPresenter get() {
    AgentWebPresenter instance = new AgentWebPresenter();
    AgentWebPresenter_MembersInjector.setCallback(instance, callbackProvider.get());
    AgentWebPresenter_MembersInjector.setLoginUser(instance, loginUserProvider.get());
    AgentWebPresenter_MembersInjector.setRepository(instance, repositoryProvider.get());
    AgentWebPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    AgentWebPresenter_MembersInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Nothing is set here; DaggerAgentWebComponent injects the callback, login user, API, Gson and
   * context afterwards.
   */
  public static AgentWebPresenter create() {
    return new AgentWebPresenter();
  }
}
