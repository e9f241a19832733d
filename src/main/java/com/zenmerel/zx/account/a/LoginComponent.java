/*
 * Declares the one call that fills a LoginFragment2's dependencies.
 */
package com.zenmerel.zx.account.a;

public interface LoginComponent {

    void inject(LoginFragment2 loginFragment);
}
