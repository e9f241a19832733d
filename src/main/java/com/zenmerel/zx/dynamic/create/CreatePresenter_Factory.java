/*
 * Builds a CreatePresenter from six dependency providers. createPresenter calls the no-argument
 * constructor, then fills each field through CreatePresenter_MembersInjector, taking one value
 * from each provider per call, so every get() returns a new presenter. newInstance exposes the
 * bare constructor for callers that inject the fields themselves, as DaggerCreateFragmentComponent
 * does.
 */
package com.zenmerel.zx.dynamic.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

public final class CreatePresenter_Factory implements dagger.internal.Factory<CreatePresenter> {
  private javax.inject.Provider<CreateContract.CreateView> viewProvider;

  private javax.inject.Provider<LoginUser> loginUserProvider;

  private javax.inject.Provider<MainApi> dynamicApiProvider;

  private javax.inject.Provider<Uploader> uploadApiProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<FilterOptions> tagManagerProvider;

  public CreatePresenter_Factory(javax.inject.Provider<CreateContract.CreateView> viewProvider,
      javax.inject.Provider<LoginUser> loginUserProvider,
      javax.inject.Provider<MainApi> dynamicApiProvider,
      javax.inject.Provider<Uploader> uploadApiProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FilterOptions> tagManagerProvider) {
    this.viewProvider = viewProvider;
    this.loginUserProvider = loginUserProvider;
    this.dynamicApiProvider = dynamicApiProvider;
    this.uploadApiProvider = uploadApiProvider;
    this.gsonProvider = gsonProvider;
    this.tagManagerProvider = tagManagerProvider;
  }

  @Override
  public CreatePresenter get() {
    return createPresenter();
  }

  /**
   * Fields are set after construction because CreatePresenter has only a no-argument constructor
   * and receives its collaborators as fields.
   */
  public CreatePresenter createPresenter() {
    CreatePresenter instance = newInstance();
    CreatePresenter_MembersInjector.injectView(instance, viewProvider.get());
    CreatePresenter_MembersInjector.injectLoginUser(instance, loginUserProvider.get());
    CreatePresenter_MembersInjector.injectDynamicApi(instance, dynamicApiProvider.get());
    CreatePresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    CreatePresenter_MembersInjector.injectTagManager(instance, tagManagerProvider.get());
    CreatePresenter_MembersInjector.injectUploadApi(instance, uploadApiProvider.get());
    return instance;
  }

  public static CreatePresenter newInstance() {
    return new CreatePresenter();
  }
}
