package com.zenmerel.zx.dynamic.create;

import com.google.gson.Gson;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.LoginUser;

/**
 * Builds a presenter through its no-argument constructor and then sets its fields, because
 * CreatePresenter takes nothing at construction.
 */
public final class CreatePresenter_Factory implements a.a.b_2<CreatePresenter> {
  private javax.a.a_2<CreateContract.CreateView> viewProvider;

  private javax.a.a_2<LoginUser> loginUserProvider;

  private javax.a.a_2<MainApi> dynamicApiProvider;

  private javax.a.a_2<Uploader> uploadApiProvider;

  private javax.a.a_2<Gson> gsonProvider;

  private javax.a.a_2<FilterOptions> tagManagerProvider;

  @Override
  public CreatePresenter b() {
    return createPresenter();
  }

  /**
   * Each call creates a new presenter, and all six fields are set before it is returned.
   */
  public CreatePresenter createPresenter() {
    CreatePresenter instance = newInstance();
    CreatePresenter_MembersInjector.injectView(instance, viewProvider.b());
    CreatePresenter_MembersInjector.injectLoginUser(instance, loginUserProvider.b());
    CreatePresenter_MembersInjector.injectDynamicApi(instance, dynamicApiProvider.b());
    CreatePresenter_MembersInjector.injectGson(instance, gsonProvider.b());
    CreatePresenter_MembersInjector.injectTagManager(instance, tagManagerProvider.b());
    CreatePresenter_MembersInjector.injectUploadApi(instance, uploadApiProvider.b());
    return instance;
  }

  /**
   * Every field of the returned presenter stays null until it is injected.
   */
  public static CreatePresenter newInstance() {
    return new CreatePresenter();
  }
}
