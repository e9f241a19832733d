package com.zenmerel.zx.me.setting.about;

/**
 * Single entry point that fills the injected fields of a SettingAboutFragment.
 */
public interface SettingAboutInjector {
  /**
   * Injects dependencies into the target
   *
   * @param target the target to inject dependencies into
   */
  void inject(SettingAboutFragment target);
}
