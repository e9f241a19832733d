/*
 * Declares the one call that injects a UserFragment's dependencies.
 */
package com.zenmerel.zx.me;

public interface UserComponent {
    void inject(UserFragment fragment);
}
