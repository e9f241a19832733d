/*
 * Wraps one non-null base fragment so code in this package can read it back later through the
 * package-private getter.
 */
package com.zenmerel.zx.common;

import androidx.annotation.NonNull;

import com.telladex.xm.qmui.LqBaseFragment;

/**
 * FragmentHolder 用于在Fragment中使用Dagger构建的注入对象
 */
public class FragmentHolder {
  private LqBaseFragment fragment;

  public FragmentHolder(@NonNull LqBaseFragment fragment) {
    this.fragment = fragment;
  }

  @NonNull
  LqBaseFragment getFragment(){
    return fragment;
  }
}
