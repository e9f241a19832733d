/*
 * Declares the one injection entry point that fills a SocialInfoFragment's dependencies.
 */
package com.zenmerel.zx.user.socialinfo;

public interface SocialInfoComponent {
    void inject(SocialInfoFragment fragment);
}
