/*
 * Provides the profile view from MyInfoModule and throws NullPointerException when the module
 * holds none. MyInfoComponentImpl uses the static provideView. The instance form needs a module
 * passed to the constructor, since the no-argument constructor leaves it null.
 */
package com.zenmerel.zx.dynamic.myinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoViewFactory implements Factory<MyInfoContract.MyInfoView> {
  private MyInfoModule module;

  public MyInfoViewFactory() {}

  public MyInfoViewFactory(MyInfoModule module) {
    this.module = module;
  }

  @Override
  public MyInfoContract.MyInfoView get() {
    return provideView();
  }

  public MyInfoContract.MyInfoView provideView() {
    return provideView(module);
  }

  public static MyInfoContract.MyInfoView provideView(MyInfoModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
