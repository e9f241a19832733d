/*
 * Hands out the view stored in a CreateFragmentModule. The static provideListenerFromModule is
 * what the component calls, and it throws a NullPointerException with a message if the module
 * returns null.
 */
package com.zenmerel.zx.dynamic.create;

public final class CreateFragmentModule_ProvideListenerFactory implements dagger.internal.Factory<CreateContract.CreateView> {
  private CreateFragmentModule module;

  public CreateContract.CreateView provideListener() {
    return provideListenerFromModule(module);
  }

  public static CreateContract.CreateView provideListenerFromModule(
      CreateFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateContract.CreateView get() {
    return provideListener();
  }
}
