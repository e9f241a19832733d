package com.zenmerel.zx.message.find.xfind.findclub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindClubModule_ProvideViewFactory implements Factory<FindClubContract.View2> {

  private FindClubModule module;

  @Override
  public FindClubContract.View2 get() {
    return provideView(module);
  }

  public static FindClubContract.View2 provideView(FindClubModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
