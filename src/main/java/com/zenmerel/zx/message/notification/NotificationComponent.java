/*
 * Entry point that fills a NotificationFragment's dependencies in one call.
 */
package com.zenmerel.zx.message.notification;

public interface NotificationComponent {
    void inject(NotificationFragment fragment);
}
