/*
 * Wires an FLLFragment from an AppComponent and an FLLFragmentModule. The Builder collects both
 * and refuses to build unless both are set. inject creates a new FLLPresenter, fills it with the
 * module's view and app-level user, api and gson, calls attach, and then puts it into the fragment
 * along with gson, the auth checker and a toast helper.
 */
package com.zenmerel.zx.lostandfound.list;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerFLLFragmentComponent implements FLLFragmentComponent {
  private final FLLFragmentModule module2;
  private final AppComponent appComponent;

  /**
   * This constructor is private, so instances come only from Builder.build, which has already
   * checked that both arguments are present.
   */
  private DaggerFLLFragmentComponent(FLLFragmentModule module2, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module2 = module2;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every inject call, so injecting the same fragment twice replaces
   * its presenter.
   */
  private FLLPresenter providePresenter() {
    FLLPresenter instance = FLLPresenterFactory.newInstance();
    return injectPresenter(instance);
  }

  @Override
  public void inject(FLLFragment fragment) {
    injectFragment(fragment);
  }

  private FLLPresenter injectPresenter(FLLPresenter instance) {
    FLLPresenterInjector.injectView(instance, FLLFragmentViewFactory.provideView(module2));
    // Each app-level dependency passes through checkNotNull, so a null from the AppComponent fails
    // injection with this message.
    FLLPresenterInjector.injectUser(instance, checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    FLLPresenterInjector.injectApi(instance, checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    FLLPresenterInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // attach runs last so that it sees every field already filled.
    FLLPresenterInjector.attachPresenter(instance);

    return instance;
  }

  private FLLFragment injectFragment(FLLFragment instance) {
    // The toast helper is set through FragmentBinder rather than FLLFragmentInjector.
    FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    FLLFragmentInjector.injectPresenter(instance, providePresenter());
    FLLFragmentInjector.injectGson(instance, checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // The AuthChecker is stored in the fragment's router field.
    FLLFragmentInjector.injectNavigator(instance, checkNotNull(appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FLLFragmentModule module2;
    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(FLLFragmentModule module2) {
      // Passing null throws at once, rather than at build time.
      this.module2 = checkNotNull(module2);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public FLLFragmentComponent build() {
      // build throws if either setter was never called.
      checkBuilderRequirement(module2, FLLFragmentModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFLLFragmentComponent(module2, appComponent);
    }
  }
}
