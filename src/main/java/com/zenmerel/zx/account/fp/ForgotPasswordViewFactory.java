/*
 * Supplies the forgot-password view held by a ForgotPasswordModule, either through an instance
 * wrapping a module or through the static provideView.
 */
package com.zenmerel.zx.account.fp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewFactory implements Factory<ForgotPasswordContract.View2> {
  private ForgotPasswordModule module;

  public ForgotPasswordViewFactory() {}

  public ForgotPasswordViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  public static ForgotPasswordViewFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordViewFactory(module);
  }

  @Override
  public ForgotPasswordContract.View2 get() {
    return createView();
  }

  public ForgotPasswordContract.View2 createView() {
    return provideView(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers
   * never get a null view.
   */
  public static ForgotPasswordContract.View2 provideView(ForgotPasswordModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
