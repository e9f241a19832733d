/*
 * Declares the single injection entry point that fills a LoginFragment's dependencies.
 */
package com.zenmerel.zx.account.login;

public interface LoginComponent {
    void inject(LoginFragment loginFragment);
}
