/*
 * Builds ActionMenuHelper instances. create takes a fragment from one provider, constructs the
 * helper around it, and then sets the helper's login user from the second provider. get just
 * delegates to create.
 */
package com.zenmerel.zx.common.action;

import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PostItem;
import com.telladex.xm.qmui.LqBaseFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActionMenuFactory<T extends PostItem> implements Factory<ActionMenuHelper<T>> {
  private  Provider<LqBaseFragment> fragmentProvider;

  private  Provider<LoginUser> loginUserProvider;

    @Override
    public  ActionMenuHelper<T> get() {
    return create() ;
    }

    public  ActionMenuHelper<T> create() {
    ActionMenuHelper<T> instance = new ActionMenuHelper<T>(fragmentProvider.get());
    ActionMenuInjector.injectLoginUser(instance, loginUserProvider.get());
    return instance;
  }

  /**
   * Builds a helper without a login user. The caller must set loginUser, for example through
   * ActionMenuInjector, before calling showWithOptions, which reads it.
   */
  public static <T extends PostItem> ActionMenuHelper<T> newInstance(LqBaseFragment fragment) {
    return new ActionMenuHelper<T>(fragment);
  }
}
