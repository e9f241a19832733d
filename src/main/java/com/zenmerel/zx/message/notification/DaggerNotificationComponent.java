/*
 * Wires a NotificationFragment: build requires both a view module and an AppComponent. Each inject
 * sets the fragment's toast helper and makes a new presenter filled with the module's view plus
 * the AppComponent's user, API and Gson. It then gives the fragment Gson. Only the module and
 * AppComponent are stored, so every inject call creates its own presenter.
 */
package com.zenmerel.zx.message.notification;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNotificationComponent implements NotificationComponent {
  private final NotificationViewModule module;

  private final AppComponent appComponent;

  private DaggerNotificationComponent(NotificationViewModule viewModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = viewModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private NotificationPresenter getNotificationPresenter() {
    // Uses the bare constructor, not the factory's providers; its fields are set right after by
    // injectNotificationPresenter.
    return injectNotificationPresenter(NotificationPresenter_Factory.newInstance());
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
    // The view comes from the module passed to the builder, which is the fragment itself when init
    // builds the component.
    NotificationPresenter_MembersInjector.injectView(instance, NotificationViewProvider.provideViewFromModule(module));
    // A null result from the AppComponent throws NullPointerException here rather than later in
    // the presenter.
    NotificationPresenter_MembersInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    NotificationPresenter_MembersInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    NotificationPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    NotificationFragmentInjector.injectPresenter(instance, getNotificationPresenter());
    NotificationFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private NotificationViewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(NotificationViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NotificationComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters themselves reject
      // null.
      Preconditions.checkBuilderRequirement(module, NotificationViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNotificationComponent(module, appComponent);
    }
  }
}
