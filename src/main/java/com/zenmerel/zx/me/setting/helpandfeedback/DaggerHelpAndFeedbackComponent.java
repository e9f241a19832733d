/*
 * Wires a SettingHelpAndFeedbackFragment. The Builder collects a HelpAndFeedbackModule and an
 * AppComponent, build() checks that both were set, and inject() fills the fragment's toast helper,
 * presenter and Gson. Each inject call builds a new presenter through presenter(), which creates
 * an empty SettingHelpAndFeedbackPresenter and then fills it from the AppComponent and from the
 * module's view. The component keeps only those two references and fetches every other object from
 * AppComponent at injection time. A null from any of them stops injection with a
 * NullPointerException from Preconditions.checkNotNull.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerHelpAndFeedbackComponent implements HelpAndFeedbackComponent {
  private final AppComponent appComponent;

  private final HelpAndFeedbackModule helpAndFeedbackModule;

  private DaggerHelpAndFeedbackComponent(HelpAndFeedbackModule helpAndFeedbackModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.helpAndFeedbackModule = helpAndFeedbackModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on each call, so each injected fragment gets its own instance.
   */
  private SettingHelpAndFeedbackPresenter presenter() {
    return injectPresenter(SettingHelpAndFeedbackPresenterFactory.newPresenter());
  }

  @Override
  public void inject(SettingHelpAndFeedbackFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fills the fields through CreatePresenterInjector first, then the presenter's own fields
   * through SettingHelpAndFeedbackPresenterInjector. Login user, API and Gson are fetched from
   * appComponent twice, once for each set of fields. The view comes from the module and fails here
   * if it is null.
   */
  private SettingHelpAndFeedbackPresenter injectPresenter(
      SettingHelpAndFeedbackPresenter instance) {
    CreatePresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenterInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenterInjector.injectUploader(instance, Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
    SettingHelpAndFeedbackPresenterInjector.injectView(instance, HelpAndFeedbackViewFactory.provideView(helpAndFeedbackModule));
    SettingHelpAndFeedbackPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    SettingHelpAndFeedbackPresenterInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    SettingHelpAndFeedbackPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is built during fragment injection. When the fragment's own init() builds the
   * module with new HelpAndFeedbackModule(this), the presenter's view is this same fragment before
   * the fragment receives the presenter.
   */
  private SettingHelpAndFeedbackFragment injectFragment(SettingHelpAndFeedbackFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    SettingHelpAndFeedbackFragmentInjector.injectPresenter(instance, presenter());
    SettingHelpAndFeedbackFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HelpAndFeedbackModule helpAndFeedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder helpAndFeedbackModule(HelpAndFeedbackModule helpAndFeedbackModule) {
      this.helpAndFeedbackModule = Preconditions.checkNotNull(helpAndFeedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was never called. The setters themselves
     * reject null with a NullPointerException.
     */
    public HelpAndFeedbackComponent build() {
      Preconditions.checkBuilderRequirement(helpAndFeedbackModule, HelpAndFeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpAndFeedbackComponent(helpAndFeedbackModule, appComponent);
    }
  }
}
