/*
 * Entry point through which SettingAuthFragment receives its presenter and helpers.
 */
package com.zenmerel.zx.me.setting.auth;

public interface SettingAuthComponent {
    void inject(SettingAuthFragment fragment);
}
