/*
 * Builds the dependencies for the lost-and-found create screen. The builder takes an FLCModule
 * that holds the view and an AppComponent that supplies app-wide objects, and inject sets the
 * fragment's toast helper, presenter and Gson. Each inject call makes a new FLCPresenter through
 * FLCPresenterFactory.newPresenter and fills it from those same two sources. Every app-wide object
 * is checked for null as it is fetched, so a null from AppComponent fails with
 * NullPointerException during inject rather than later.
 */
package com.zenmerel.zx.lostandfound.create;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerFLCFragmentComponent implements FLCFragmentInjector {
    private final AppComponent appComponent;
    private final FLCModule module;

    private DaggerFLCFragmentComponent(FLCModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: each call returns a new presenter, and injectFragment calls this once per
     * inject.
     */
    private FLCPresenter presenter() {
        return injectPresenter(FLCPresenterFactory.newPresenter());
    }

    @Override
    public void inject(FLCFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Sets the CreatePresenter base fields through CreatePresenterInjector first, then
     * FLCPresenter's own fields through FLCPresenterFields. Each app object is fetched from
     * appComponent again for each set, so loginUser, mainApi, gson and uploader are each requested
     * twice. The view comes from the module, so it is the fragment that init passed to FLCModule.
     */
    private FLCPresenter injectPresenter(FLCPresenter presenter) {
        CreatePresenterInjector.injectLoginUser(presenter, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        CreatePresenterInjector.injectApi(presenter, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        CreatePresenterInjector.injectGson(presenter, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        CreatePresenterInjector.injectUploader(presenter, Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
        FLCPresenterFields.setView(presenter, FLCViewFactory.provideViewFromModule(module));
        FLCPresenterFields.setUser(presenter, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        FLCPresenterFields.setRepository(presenter, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        FLCPresenterFields.setGson(presenter, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        FLCPresenterFields.setService(presenter, Preconditions.checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    /**
     * The toast helper goes in first, then the presenter and gson.
     */
    private FLCFragment injectFragment(FLCFragment fragment) {
        FragmentBinder.setToastHelper(fragment, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        FLCFragmentFields.setPresenter(fragment, presenter());
        FLCFragmentFields.setGson(fragment, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    public static final class Builder {
        private FLCModule module;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Null is rejected here at once, so a null module fails at this call rather than in build.
         */
        public Builder setModule(FLCModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called first; checkBuilderRequirement throws
         * IllegalStateException naming the class that was never set.
         */
        public FLCFragmentInjector build() {
            Preconditions.checkBuilderRequirement(module, FLCModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFLCFragmentComponent(module, appComponent);
        }
    }
}
