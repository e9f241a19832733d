/*
 * Declares the one injection entry point that fills a MessageDetailFragment's dependencies.
 */
package com.zenmerel.zx.message.detail;

public interface MessageDetailComponent {

    void inject(MessageDetailFragment fragment);

}
