/*
 * Entry point through which SettingJwAuthFragment receives its presenter and helpers.
 */
package com.zenmerel.zx.me.setting.auth.jw;

public interface SettingJwAuthComponent {
    void inject(SettingJwAuthFragment fragment);
}
