/*
 * Supplies the ChangePhoneView held by a ChangePhoneModule. provideViewFrom is the static path
 * DaggerChangePhoneComponent uses, and it throws if the module returns null.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneViewFactory implements Factory<ChangePhoneContract.ChangePhoneView> {
  private ChangePhoneModule module;

  @Override
  public ChangePhoneContract.ChangePhoneView get() {  
    return provideView();
  }
   public ChangePhoneContract.ChangePhoneView provideView() {  
    return provideViewFrom(module);
  }

  public static ChangePhoneContract.ChangePhoneView provideViewFrom(ChangePhoneModule module) {  
    // A null view fails here at once rather than leaving the presenter with a null view.
    return Preconditions.checkNotNull(module
        .provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
