/*
 * Builds the object graph for the find-person screen. The builder takes a view module and the
 * app-wide component, and inject fills a FindPersonFragment with a toast helper, a fresh presenter
 * and a Gson. The presenter comes from FindPersonPresenterFactory.newInstance and is then given
 * the login user, main API and Gson from the app component, plus the view from the view module.
 * Each app-component value passes through a null check that throws NullPointerException with a
 * message.
 */
package com.zenmerel.zx.message.find.xfind.findperson;

import dagger.internal.Preconditions;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.message.find.xfind.base.BasePresenterInjector;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerFindPersonComponent implements FindPersonComponent {
  private final FindPersonViewModule viewModule;

  /**
   * Source of the login user, main API, Gson and toast helper; every inject call asks it again
   * rather than caching the values.
   */
  private final AppComponent appComponent2;

  private DaggerFindPersonComponent(
      FindPersonViewModule viewModuleParam, AppComponent appComponent2Param) {

    this.appComponent2 = appComponent2Param;
    this.viewModule = viewModuleParam;

  }

  public static FindPersonComponentBuilder builder() {
    return new FindPersonComponentBuilder();
  }

  /**
   * A new presenter is built on every call, so each injected fragment gets its own instance.
   */
  private FindPersonPresenter createPresenter() {
    return injectPresenter(FindPersonPresenterFactory.newInstance());
  }

  @Override
  public void inject(FindPersonFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fills both the base-class fields and this presenter's own fields; the two sets come from
   * separate calls to the app component.
   */
  private FindPersonPresenter injectPresenter(FindPersonPresenter instance) {
    BasePresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent2.loginUser(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.setApi(instance, Preconditions.checkNotNull(appComponent2.mainApi(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent2.gson(), "Cannot return null from a non-@Nullable component method"));
    FindPersonPresenterInjector.setView(instance, FindPersonViewProvider.provideView(viewModule));
    FindPersonPresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent2.loginUser(), "Cannot return null from a non-@Nullable component method"));
    FindPersonPresenterInjector.setUserService(instance, Preconditions.checkNotNull(appComponent2.mainApi(), "Cannot return null from a non-@Nullable component method"));
    FindPersonPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent2.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully injected before it is assigned, so the fragment never holds a
   * half-filled one.
   */
  private FindPersonFragment injectFragment(FindPersonFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent2.toastHelper(), "Cannot return null from a non-@Nullable component method"));
    FindPersonInjector.setPresenter(instance, createPresenter());
    FindPersonInjector.setGson(instance, Preconditions.checkNotNull(appComponent2.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class FindPersonComponentBuilder {
    private FindPersonViewModule viewModule;

    private AppComponent appComponent;

    private FindPersonComponentBuilder() {
    }

    public FindPersonComponentBuilder setViewModule(FindPersonViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public FindPersonComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; a missing module or component makes build throw
     * IllegalStateException rather than failing later inside inject.
     */
    public FindPersonComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, FindPersonViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPersonComponent(viewModule, appComponent);
    }
  }
}
