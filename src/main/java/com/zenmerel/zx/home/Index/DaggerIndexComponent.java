/*
 * Builds the object graph for the index screen. The builder collects an IndexViewModule and an
 * AppComponent, and build() refuses to continue if either is missing. inject() then wires an
 * IndexFragment in this order: it sets the fragment's toast helper from the AppComponent, creates
 * a new IndexPresenter, gives that presenter the module's view and the component's MainApi, and
 * stores it on the fragment. Nothing is cached, so each inject call produces a separate presenter.
 */
package com.zenmerel.zx.home.Index;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerIndexComponent implements IndexComponent {
  private final IndexViewModule viewModule;

  private final AppComponent appComponent;

  private DaggerIndexComponent(
      IndexViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Injects the dependencies of the supplied fragment.
   *
   * @param fragment the IndexFragment instance
   */
  @Override
  public void inject(IndexFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fills the presenter's view and repository fields before it is handed out. If mainApi() returns
   * null, checkNotNull throws a NullPointerException here at injection time rather than at the
   * first request.
   */
  private IndexPresenter injectPresenter(IndexPresenter instance) {
    PresenterInjector.injectView(instance, IndexViewProvider.provideView(viewModule));
    PresenterInjector.injectRepository(instance,
        Preconditions.checkNotNull(
            appComponent.mainApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IndexPresenter providePresenter() {
    return injectPresenter(
        IndexPresenterFactory.newPresenter());
  }

  /**
   * Both AppComponent lookups are null-checked, so a misconfigured app component fails as soon as
   * the fragment is injected.
   */
  private IndexFragment injectFragment(IndexFragment instance) {
    FragmentBinder.setToastHelper(instance,
        Preconditions.checkNotNull(
            appComponent.toastHelper(),
            "Cannot return null from a non-@Nullable component method"));
    IndexFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class Builder {
    private IndexViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(IndexViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first. Otherwise checkBuilderRequirement throws an
     * IllegalStateException naming the class that was not set.
     */
    public IndexComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, IndexViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexComponent(viewModule, appComponent);
    }
  }
}
