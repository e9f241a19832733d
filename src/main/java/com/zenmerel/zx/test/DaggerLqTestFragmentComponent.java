/*
 * Wires the test fragment: the Builder needs an LqTestModule and the AppComponent, and
 * injectMembers sets the fragment's toast helper, a new presenter and a Gson instance. The
 * presenter receives the module's listener and the login user, API and Gson from the AppComponent,
 * then has start called before the fragment gets it. Each injectMembers call builds and starts
 * another presenter.
 */
package com.zenmerel.zx.test;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

public final class DaggerLqTestFragmentComponent implements LqTestFragmentInjector {
  private final AppComponent appComponent;

  private final LqTestModule module;

  private DaggerLqTestFragmentComponent(LqTestModule module, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LqTestPresenter createPresenter() {
    return injectPresenter(LqTestPresenter_Factory.create());
  }

  @Override
  public void injectMembers(LqTestFragmentByBF bf) {
    injectFragment(bf);
  }

  private LqTestPresenter injectPresenter(LqTestPresenter instance) {
    // Each AppComponent value is null-checked; a null throws a NullPointerException with this
    // message instead of being stored.
    LqTestPresenter_MembersInjector.setCallback(instance, LqTestModule_ProvideFactory.provideCallback(module));
    LqTestPresenter_MembersInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    LqTestPresenter_MembersInjector.setRepository(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    LqTestPresenter_MembersInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Runs last, so start sees all four fields already set.
    LqTestPresenter_MembersInjector.callStart(instance);
    return instance;
  }

  private LqTestFragmentByBF injectFragment(LqTestFragmentByBF instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    LqTestFragmentInjectors.setPresenter(instance, createPresenter());
    // The fragment receives Gson directly as well as through its presenter.
    LqTestFragmentInjectors.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LqTestModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(LqTestModule module) {
      // Null is rejected here, before build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LqTestFragmentInjector build()  {
      // Throws IllegalStateException naming the missing type if a setter was skipped.
      Preconditions.checkBuilderRequirement(module, LqTestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLqTestFragmentComponent(module, appComponent);
    }
  }
}
