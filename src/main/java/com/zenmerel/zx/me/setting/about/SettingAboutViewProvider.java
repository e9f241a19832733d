/*
 * Supplies the module's view as the presenter's view. The component calls the static providesView
 * directly with its own module; get and provideView route to it with the module given to the
 * constructor. providesView throws NullPointerException with its message if the module holds a
 * null view.
 */
package com.zenmerel.zx.me.setting.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**提供 SettingAboutModule 中的视图*/
public final class SettingAboutViewProvider implements Factory<SettingAboutContract.SettingAboutView> {
  private  SettingAboutModule module;

  /**
   * Leaves module null; get on such an instance fails with NullPointerException when it calls
   * getView.
   */
  public SettingAboutViewProvider() {
  }

  public SettingAboutViewProvider(SettingAboutModule module) {
    this.module = module;
  }

  @Override
  public SettingAboutContract.SettingAboutView get() {
    return provideView();
  }

  public SettingAboutContract.SettingAboutView provideView() {
    return providesView(module);
  }

  public static SettingAboutContract.SettingAboutView providesView(SettingAboutModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
