/*
 * Declares the one injection entry point through which SmsLoginFragment receives its presenter and
 * its other fields.
 */
package com.zenmerel.zx.account.login.sms;

public interface SmsLoginComponent {
    void inject(SmsLoginFragment fragment);
}
