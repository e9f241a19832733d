/*
 * Wires a ConditionsSearchFragment: build checks that a view module and an AppComponent were both
 * supplied. Each inject call sets the fragment's toast helper and creates a new presenter filled
 * from the module's view and the AppComponent's user, API, Gson and filter options. It then gives
 * the fragment Gson. The module and AppComponent are the only state kept, so calling inject twice
 * yields two separate presenters.
 */
package com.zenmerel.zx.message.find.xfind.findperson.search;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerConditionsSearchComponent implements ConditionsSearchComponent {
    private final ConditionsSearchViewModule module;

    private final AppComponent appComponent;

    private DaggerConditionsSearchComponent(ConditionsSearchViewModule viewModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = viewModuleParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a fresh presenter; nothing is cached between inject calls.
     */
    private ConditionsSearchPresenter getConditionsSearchPresenter() {
        return injectConditionsSearchPresenter(ConditionsSearchPresenter_Factory.newInstance());
    }


    @Override
    public void inject(ConditionsSearchFragment instance) {
        injectConditionsSearchFragment(instance);
    }

    private ConditionsSearchPresenter injectConditionsSearchPresenter(ConditionsSearchPresenter instance) {
        // Every AppComponent value is null-checked, so a null from any of these methods throws
        // NullPointerException here instead of surfacing later inside the presenter.
        ConditionsSearchPresenter_MembersInjector.injectView(instance, ConditionsSearchViewProvider.provideViewFromModule(module));
        ConditionsSearchPresenter_MembersInjector.injectUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        ConditionsSearchPresenter_MembersInjector.injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        ConditionsSearchPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        ConditionsSearchPresenter_MembersInjector.injectRepository(instance, Preconditions.checkNotNull(appComponent.filterOptions(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ConditionsSearchFragment injectConditionsSearchFragment(ConditionsSearchFragment instance) {
        // Fails with NullPointerException if the AppComponent's toast helper is null, before any
        // presenter is created.
        FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        ConditionsSearchFragmentInjector.injectPresenter(instance, getConditionsSearchPresenter());
        ConditionsSearchFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ConditionsSearchViewModule module;

        private AppComponent appComponent;


        private Builder() {
        }

        public Builder setModule(ConditionsSearchViewModule module) {
            // Rejects null immediately, so build never sees a module that was explicitly set to
            // null.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ConditionsSearchComponent build() {
            // Throws IllegalStateException naming the missing class if setModule or
            // setAppComponent was never called.
            Preconditions.checkBuilderRequirement(module, ConditionsSearchViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerConditionsSearchComponent(module, appComponent);
        }
    }
}
