/*
 * Wires a FindFragment. build() needs both a FindViewModule and an AppComponent, and inject() sets
 * the fragment's toast helper and gives it a newly built presenter. The presenter gets the login
 * user, API and Gson from the AppComponent. It gets its view from the module, which holds the
 * fragment that requested injection.
 */
package com.zenmerel.zx.message.find.xfind.injection;

import dagger.internal.Preconditions;
import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.message.find.xfind.base.BasePresenterInjector;

public final class FindComponentImpl implements FindComponent {
    private final FindViewModule module;

    private final AppComponent appComponent;

    private FindComponentImpl(FindViewModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a fresh presenter; create() returns it with no fields set, so the
     * injection here is required before use.
     */
    private FindPresenterImpl providePresenter() {
        return injectPresenter(FindPresenterFactory.create());
    }

    @Override
    public void inject(FindFragment fragment) {
        injectFragment(fragment);
    }

    private FindPresenterImpl injectPresenter(FindPresenterImpl instance) {
        // Both the BasePresenter fields and the same-named FindPresenterImpl fields are set,
        // because base methods such as loadPage read only the base copies. Any null returned by
        // the AppComponent throws a NullPointerException with the given message.
        BasePresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        // The view comes from the module, so the presenter reports back to the fragment that was
        // given to FindViewModule.
        FindPresenterInjector.setView(instance, ViewFactory.provideView(module));
        FindPresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        FindPresenterInjector.setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        FindPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private FindFragment injectFragment(FindFragment instance) {
        FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        // Runs on every inject, so injecting the same fragment twice replaces its presenter.
        FindFragmentInjector.setPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private FindViewModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(FindViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FindComponent build() {
            // Throws IllegalStateException if either setter was never called; the setters
            // themselves reject null.
            Preconditions.checkBuilderRequirement(module, FindViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FindComponentImpl(module, appComponent);
        }

    }
}
