/*
 * Injection entry point for ChangePhoneSubmitFragment's presenter and Gson.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

public interface ChangePhoneSubmitComponent {
    void inject(ChangePhoneSubmitFragment fragment);
}
