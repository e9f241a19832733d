package com.zenmerel.zx.common;

import com.telladex.xm.qmui.LqBaseFragment;

import a.a.b_2;
import a.a.d;

/**
 * FragmentProvider 用于在Fragment中使用Dagger构建的注入对象
 */
public final class FragmentProvider implements b_2<LqBaseFragment> {
  private FragmentHolder fragmentHolder;

  @Override
  public LqBaseFragment b() {
    return getFragment();
  }

  public LqBaseFragment getFragment() {
    return provideFragment(fragmentHolder);
  }

  public static LqBaseFragment provideFragment(FragmentHolder fragmentHolder) {
    return d.a(fragmentHolder.getFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
