/*
 * Wires an FTCFragment with its dependencies. A Builder collects a GoodsCreateViewModule and an
 * AppComponent, and build() checks that both were given before returning the component. inject()
 * then fills the fragment's toast helper, a freshly built GoodsCreatePresenter and a Gson, all
 * taken from the AppComponent. The presenter receives the view from the module, plus the login
 * user, main API, Gson and uploader from the AppComponent, each checked for null with Dagger's
 * Preconditions. Nothing is cached, so every inject call builds a new presenter.
 */
package com.zenmerel.zx.goods.create;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.telladex.xm.qmui.FragmentBinder;
import dagger.internal.Preconditions;

public final class FTCFragmentComponent implements FTCFragmentInjector {
  private final AppComponent appComponent;

  private final GoodsCreateViewModule viewModule;

  private FTCFragmentComponent(GoodsCreateViewModule viewModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a bare presenter through the provider's static newInstance, which skips the provider's
   * Provider fields, and then fills it from this component's own modules.
   */
  private GoodsCreatePresenter createPresenter() {
    return injectPresenter(GoodsCreatePresenterProvider.newInstance());
  }

  @Override
  public void inject(FTCFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each AppComponent dependency is set twice: once through the shared CreatePresenterInjector and
   * once through the goods-specific setters. Every value goes through checkNotNull, so a null from
   * the AppComponent throws NullPointerException with the given message before the presenter is
   * returned.
   */
  private GoodsCreatePresenter injectPresenter(GoodsCreatePresenter instance) {
    CreatePresenterInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenterInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CreatePresenterInjector.injectUploader(instance, Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
    GoodsCreatePresenterSetters.setView(instance, GoodsCreateViewProvider.provideView(viewModule));
    GoodsCreatePresenterSetters.setUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    GoodsCreatePresenterSetters.setGoodsService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    GoodsCreatePresenterSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    GoodsCreatePresenterSetters.setCommentService(instance, Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the toast helper, then a newly built presenter, then Gson. A null from the AppComponent
   * aborts partway, and the fields set before it stay set.
   */
  private FTCFragment injectFragment(FTCFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    FTCFragmentSetters.setPresenter(instance, createPresenter());
    FTCFragmentSetters.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private GoodsCreateViewModule viewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder viewModule(GoodsCreateViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module class if either setter was never called. The
     * setters themselves reject null with NullPointerException.
     */
    public FTCFragmentInjector build() {
      Preconditions.checkBuilderRequirement(viewModule, GoodsCreateViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FTCFragmentComponent(viewModule, appComponent);
    }
  }
}
