/*
 * Wires up the collection screen. A Builder takes a CollectionModule and the app-wide
 * AppComponent. inject() then gives a MyCollectionFragment a toast helper, a new
 * CollectionPresenter and Gson. The presenter is made with newInstance(), gets the module's view
 * and the login user, API and Gson from AppComponent, and is initialised last. Each value from
 * AppComponent is null-checked, so a null fails at injection rather than later in the fragment.
 */
package com.zenmerel.zx.me.collection;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerCollectionComponent implements CollectionComponent {
    private final CollectionModule module;

    private final AppComponent appComponent;

    private DaggerCollectionComponent(CollectionModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on each call, so each inject() gives the fragment its own instance.
     */
    private CollectionPresenter collectionPresenter() {
        return injectCollectionPresenter(CollectionPresenterFactory.newInstance());
    }

    @Override
    public void inject(MyCollectionFragment fragment) {
        injectCollectionFragment(fragment);
    }

    private CollectionPresenter injectCollectionPresenter(CollectionPresenter instance) {
        CollectionPresenterInjector.setView(instance,
                CollectionViewFactory.provideView(module));
        // A null login user throws NullPointerException here with the component-method message.
        CollectionPresenterInjector.setLoginUser(instance,
                Preconditions.checkNotNull(appComponent.loginUser(),
                        "Cannot return null from a non-@Nullable component method"));
        CollectionPresenterInjector.setApi(instance,
                Preconditions.checkNotNull(appComponent.mainApi(),
                        "Cannot return null from a non-@Nullable component method"));
        CollectionPresenterInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Runs after the four setters, so init can rely on every field.
        CollectionPresenterInjector.initPresenter(instance);
        return instance;
    }

    private MyCollectionFragment injectCollectionFragment(MyCollectionFragment instance) {
        FragmentBinder.setToastHelper(instance,
                Preconditions.checkNotNull(appComponent.toastHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        // The presenter's view is the module's view. When MyCollectionFragment.init builds this
        // component, that view is the same fragment.
        CollectionInjector.setPresenter(instance, collectionPresenter());
        CollectionInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private CollectionModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(CollectionModule module) {
            // A null module throws at once, not at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and the app component are required; build() throws IllegalStateException
         * if either was never set.
         */
        public CollectionComponent build() {
            Preconditions.checkBuilderRequirement(module, CollectionModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCollectionComponent(module, appComponent);
        }
    }
}
