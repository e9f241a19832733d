/*
 * Injection entry point for ChangePhoneFragment, implemented by DaggerChangePhoneComponent.
 */
package com.zenmerel.zx.me.setting.account.changetel;

public interface ChangePhoneComponent {
    void inject(ChangePhoneFragment fragment);
}
