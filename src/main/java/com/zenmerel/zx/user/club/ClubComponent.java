/*
 * Single entry point that fills a ClubFragment's injected fields from the component.
 */
package com.zenmerel.zx.user.club;

public interface ClubComponent {
    void inject(ClubFragment fragment);
}
