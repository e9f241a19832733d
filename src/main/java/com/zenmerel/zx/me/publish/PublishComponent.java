/*
 * Declares the one entry point that fills a PublishFragment's injected fields.
 */
package com.zenmerel.zx.me.publish;

public interface PublishComponent {
    void inject(PublishFragment fragment);
}
