/*
 * Declares the single entry point that fills a SettingFragment's injected fields.
 */
package com.zenmerel.zx.me.setting;

public interface SettingComponent {
    void inject(SettingFragment settingFragment);
}
