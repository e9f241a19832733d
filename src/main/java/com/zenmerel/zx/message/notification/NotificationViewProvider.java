/*
 * Supplies the module's view as an injectable value, either through an instance built around a
 * module or through the static method.
 */
package com.zenmerel.zx.message.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationViewProvider implements Factory<NotificationContract.View2> {
  private NotificationViewModule module;

  public NotificationViewProvider(NotificationViewModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View2 get() {
    return provideView();
  }

  public NotificationContract.View2 provideView() {
    return provideViewFromModule(module);
  }

  public static NotificationContract.View2 provideViewFromModule(NotificationViewModule module) {
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
