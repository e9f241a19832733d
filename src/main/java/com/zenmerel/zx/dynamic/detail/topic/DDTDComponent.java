/*
 * Declares the Dagger component that injects DDTDFragment from DDTDFragmentModule, FragmentHolder
 * and AppComponent.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.FragmentHolder;

import dagger.Component;

@Component(modules = {DDTDFragmentModule.class, FragmentHolder.class}, dependencies = {AppComponent.class})
public interface DDTDComponent {
  void inject(DDTDFragment target);
}
