/*
 * Connects a LqTestFragment to its dependencies. inject sets the toast helper from the app
 * component, then builds a new presenter, points the presenter's view at the module's view and
 * stores the presenter in the fragment. The builder needs both the module and the app component,
 * and build fails if either is missing. Each inject call creates a fresh presenter.
 */
package com.zenmerel.zx.test.LqTestList;

import dagger.internal.Preconditions;
import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class LqTestComponent implements LqTestInjector {
  private final AppComponent appComponent;
  private final LqTestModule module;

  private LqTestComponent(LqTestModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LqTestPresenter providePresenter() {
    // newPresenter returns a presenter with no view; injectPresenter then gives it the module's
    // view so it can report results.
    return injectPresenter(LqTestPresenterFactory.newPresenter());
  }

  @Override
  public void inject(LqTestFragment widget) {
    injectFragment(widget);
  }

  private LqTestPresenter injectPresenter(LqTestPresenter instance) {
    PresenterInjector.injectView(instance, LqTestViewFactory.provideView(module));
    return instance;
  }

  private LqTestFragment injectFragment(LqTestFragment instance) {
    // The app component must supply a non-null toast helper; a null one fails here with a
    // NullPointerException.
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    LqTestFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class Builder {
    private LqTestModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lqTestModule(LqTestModule module) {
      // A null argument is rejected right away instead of at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public LqTestInjector build() {
      Preconditions.checkBuilderRequirement(module, LqTestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LqTestComponent(module, appComponent);
    }
  }
}
