/*
 * Wires the find-user screen together. The Builder collects the app component and the module
 * holding the fragment. inject then sets the fragment's toast helper, a fresh presenter and Gson.
 * Each inject call builds a new presenter: its view comes from the module, and its login user, API
 * service and Gson come from the app component. onInjected runs last.
 */
package com.zenmerel.zx.message.find;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

import dagger.internal.Preconditions;

public final class FindUserInjectorImpl implements FindUserInjector {
  private final AppComponent appComponent;

  private final FindUserModule fragmentModule;

  private FindUserInjectorImpl(FindUserModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FindUserFragment fragment) {
    injectFindUserFragment(fragment);
  }

  /**
   * create() returns a bare presenter, and every dependency is then filled by
   * injectFindUserPresenter.
   */
  private FindUserPresenter newFindUserPresenter() {
    return injectFindUserPresenter(FindUserPresenterFactory.create());
  }

  private FindUserPresenter injectFindUserPresenter(FindUserPresenter instance) {
    FindUserPresenterInjector.setView(instance, FindUserViewProvider.provideView(fragmentModule));
    // Each checkNotNull throws NullPointerException with this message if the app component yields
    // null.
    FindUserPresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    FindUserPresenterInjector.setService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    FindUserPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // onInjected runs only after all four fields have been set.
    FindUserPresenterInjector.finishInjection(instance);
    return instance;
  }

  private FindUserFragment injectFindUserFragment(FindUserFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is fully built before the fragment's Gson is set; both Gson values come from
    // separate appComponent.gson() calls.
    FindUserFragmentInjector.setPresenter(instance, newFindUserPresenter());
    FindUserFragmentInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FindUserModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setFragmentModule(FindUserModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindUserInjector build() {
      // build throws IllegalStateException if either setter was never called, and the setters
      // themselves reject null arguments.
      Preconditions.checkBuilderRequirement(fragmentModule, FindUserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FindUserInjectorImpl(fragmentModule, appComponent);
    }
  }
}
