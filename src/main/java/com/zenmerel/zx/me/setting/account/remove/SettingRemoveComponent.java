/*
 * Declares the one entry point that fills a SettingRemoveFragment's injected fields.
 */
package com.zenmerel.zx.me.setting.account.remove;

public interface SettingRemoveComponent {
  void inject(SettingRemoveFragment fragment);
}
