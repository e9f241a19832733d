/*
 * Builds a RelationFragment's dependencies from two sources: a RelationModule, which supplies the
 * view, and an AppComponent, which supplies the logged-in user, API service, Gson and toast
 * helper. The builder must receive both before build. inject then wires the fragment in a fixed
 * order: the toast helper first, then a fresh presenter filled by injectPresenter, then Gson. Each
 * inject call creates its own presenter through createPresenter, so two injected fragments never
 * share one.
 */
package com.zenmerel.zx.me.relation;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerUUComponent implements UUComponent {
    private final RelationModule relationModule;

    private final AppComponent appComponent;

    private DaggerUUComponent(RelationModule relationModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.relationModule = relationModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from an empty presenter and fills every field before the fragment receives it.
     */
    private RelationPresenter createPresenter() {
        return injectPresenter(RelationPresenterFactory.create());
    }

    @Override
    public void inject(RelationFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Sets the view, user, service and Gson, and only then calls injectFields, which runs the
     * presenter's init hook, so init sees every field already set. An AppComponent getter that
     * returns null throws at once instead of leaving a null field behind.
     */
    private RelationPresenter injectPresenter(RelationPresenter instance) {
        RelationPresenterInjector.setView(instance, ProvideViewFactory.provideView(relationModule));
        RelationPresenterInjector.setUser(instance,checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        RelationPresenterInjector.setService(instance,checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        RelationPresenterInjector.setGson(instance,
                checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        RelationPresenterInjector.injectFields(instance);
        return instance;
    }

    private RelationFragment injectFragment(RelationFragment instance) {
        FragmentBinder.setToastHelper(instance, checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        RelationFragmentInjector.setPresenter(instance,
                createPresenter());
        RelationFragmentInjector.setGson(instance,checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private RelationModule relationModuleParam;
        private AppComponent appComponentParam;

        private Builder() {}

        /**
         * Null is rejected here, so build only has to catch a setter that was never called.
         */
        public Builder relationModule(RelationModule relationModuleParam) {
            this.relationModuleParam = checkNotNull(relationModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponentParam = checkNotNull(appComponentParam);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if either setter was skipped.
         */
        public UUComponent build() {
            checkBuilderRequirement(relationModuleParam, RelationModule.class);
            checkBuilderRequirement(appComponentParam, AppComponent.class);
            return new DaggerUUComponent(relationModuleParam, appComponentParam);
        }
    }
}
