/*
 * Supplies the ChangePhoneSubmitView held by a ChangePhoneSubmitModule, failing fast if the module
 * returns null. A factory made with the no-argument constructor has no module, so its get throws a
 * NullPointerException when provideViewFrom dereferences it.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneSubmitViewFactory implements Factory<ChangePhoneSubmitContract.ChangePhoneSubmitView> {
  private ChangePhoneSubmitModule module;

  public ChangePhoneSubmitViewFactory() {
  }

  public ChangePhoneSubmitViewFactory(ChangePhoneSubmitModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneSubmitContract.ChangePhoneSubmitView get() {  
    return provideView();
  }
   public ChangePhoneSubmitContract.ChangePhoneSubmitView provideView() {  
    return provideViewFrom(module);
  }

  public static ChangePhoneSubmitContract.ChangePhoneSubmitView provideViewFrom(ChangePhoneSubmitModule module) {  
    // checkNotNull turns a null view into an immediate failure carrying this message.
    return Preconditions.checkNotNull(module
        .provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
