/*
 * Sets the package-private loginUser field of an ActionMenuHelper. ActionMenuFactory.create calls
 * this right after construction.
 */
package com.zenmerel.zx.common.action;

import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PostItem;

@SuppressWarnings("unchecked")
public final class ActionMenuInjector<T extends PostItem> {
  public static <T extends PostItem> void injectLoginUser(ActionMenuHelper<T> instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }
}
