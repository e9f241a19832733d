/*
 * Supplies the message-and-privacy view from a MsgAndPrivacyModule. The static provideView is the
 * path the component uses, and it rejects a null view with a NullPointerException.
 */
package com.zenmerel.zx.me.setting.msgpri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgAndPrivacyViewFactory implements Factory<MsgAndPrivacyContract.MsgAndPrivacyView> {
  private  MsgAndPrivacyModule module;

  public MsgAndPrivacyViewFactory() {
  }

  public MsgAndPrivacyViewFactory(MsgAndPrivacyModule module) {
    this.module = module;
  }

  @Override
  public MsgAndPrivacyContract.MsgAndPrivacyView get() {
    return provideView(module);
  }

  public static MsgAndPrivacyContract.MsgAndPrivacyView provideView(MsgAndPrivacyModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
