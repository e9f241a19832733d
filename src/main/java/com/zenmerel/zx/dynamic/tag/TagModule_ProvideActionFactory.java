/*
 * Wraps TagModule.provideAction for injection. The static method, which TagComponentImpl calls
 * directly, throws NullPointerException with the given message if the module returns null. get
 * uses the same path with the API taken from its provider.
 */
package com.zenmerel.zx.dynamic.tag;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagModule_ProvideActionFactory implements Factory<CommentAction> {
  private TagModule tagModule;

  private Provider<MainApi> apiProvider;

  @Override
  public CommentAction get() {
    return provideAction(tagModule, apiProvider.get());
  }

  public static CommentAction provideAction(TagModule instance, MainApi api) {
    // The null check enforces the module's @NonNull promise when the component runs.
    return Preconditions.checkNotNull(instance.provideAction(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
