package com.zenmerel.zx.me.setting.account;

/**
 * Single entry point that fills the injected fields of an AccountSettingFragment.
 */
public interface AccountSettingInjector {
  /**
   * Injects dependencies into the target
   *
   * @param target the target to inject dependencies into
   */
  void inject(AccountSettingFragment target);
}
