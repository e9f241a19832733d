/*
 * Wraps TagModule.provideView for injection. The static method, used by TagComponentImpl, throws
 * if the module returns a null view, and get calls it with the stored module.
 */
package com.zenmerel.zx.dynamic.tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagModule_ProvideViewFactory implements Factory<TagContract.View> {
  private TagModule tagModule;

  @Override
  public TagContract.View get() {
    return provideView(tagModule);
  }

  public static TagContract.View provideView(TagModule instance) {
    // Since TagModule's constructor requires a @NonNull view, this check fails only if null was
    // passed anyway.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
