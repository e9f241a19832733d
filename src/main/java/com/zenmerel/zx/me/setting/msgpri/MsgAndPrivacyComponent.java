/*
 * Entry point that fills a message-and-privacy fragment's injectable fields.
 */
package com.zenmerel.zx.me.setting.msgpri;

public interface MsgAndPrivacyComponent {
  void inject(MsgAndPrivacyFragment fragment);
}
