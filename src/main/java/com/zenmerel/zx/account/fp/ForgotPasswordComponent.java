/*
 * Declares the one call that fills a ForgotPasswordFragment's dependencies.
 */
package com.zenmerel.zx.account.fp;

public interface ForgotPasswordComponent {

    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
