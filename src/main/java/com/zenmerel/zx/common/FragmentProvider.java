/*
 * Supplies the fragment held by a FragmentHolder as a Dagger factory. get and getFragment both go
 * through the static provideFragment, which throws a NullPointerException with the given message
 * if the holder returns a null fragment.
 */
package com.zenmerel.zx.common;

import com.telladex.xm.qmui.LqBaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * FragmentProvider 用于在Fragment中使用Dagger构建的注入对象
 */
public final class FragmentProvider implements Factory<LqBaseFragment> {
  private FragmentHolder fragmentHolder;

  @Override
  public LqBaseFragment get() {
    return getFragment();
  }

  public LqBaseFragment getFragment() {
    return provideFragment(fragmentHolder);
  }

  public static LqBaseFragment provideFragment(FragmentHolder fragmentHolder) {
    return Preconditions.checkNotNull(fragmentHolder.getFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
