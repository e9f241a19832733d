/*
 * Wires a MaterialFragment and a newly built MaterialPresenter from an AppComponent and a
 * MaterialModule, filling their package fields through the injector helpers. The Builder must
 * receive both dependencies before build. Each inject then creates one presenter, points its view
 * at the module's view, and hands it to the fragment together with shared app objects such as
 * gson, the toast helper and the auth checker.
 */
package com.zenmerel.zx.material;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMaterialComponent implements MaterialComponent {
  private final AppComponent appComponent;
  private final MaterialModule materialModule;

  private DaggerMaterialComponent(MaterialModule materialModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.materialModule = materialModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so each injected fragment gets its own instance rather
   * than a shared one.
   */
  private MaterialPresenter getMaterialPresenter() {
    return injectMaterialPresenter(MaterialPresenterFactory.create());
  }

  @Override
  public void inject(MaterialFragment fragment) {
    injectMaterialFragment(fragment);
  }

  /**
   * The fields are set first and postInject runs last, so postInject can rely on view, user,
   * apiService and gson being present. A null from any AppComponent accessor throws with the given
   * message instead of being stored.
   */
  private MaterialPresenter injectMaterialPresenter(MaterialPresenter instance) {
    MaterialPresenterInjector.injectView(instance, MaterialViewFactory.provideView(materialModule));
    MaterialPresenterInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
    MaterialPresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
    MaterialPresenterInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MaterialPresenterInjector.callPostInject(instance);
    return instance;
  }

  /**
   * The toast helper is set through FragmentBinder, then the presenter is built and assigned, so
   * the presenter already exists before gson and loginChecker are set.
   */
  private MaterialFragment injectMaterialFragment(MaterialFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    MaterialFragmentInjector.injectPresenter(instance, getMaterialPresenter());
    MaterialFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MaterialFragmentInjector.injectLoginChecker(instance, Preconditions.checkNotNull(appComponent.authChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MaterialModule materialModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder materialModule(MaterialModule materialModule) {
      this.materialModule = Preconditions.checkNotNull(materialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either dependency was never supplied, and each setter above already rejects null,
     * so the component never holds a null module or app component.
     */
    public MaterialComponent build() {
      Preconditions.checkBuilderRequirement(materialModule, MaterialModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaterialComponent(materialModule, appComponent);
    }
  }
}
