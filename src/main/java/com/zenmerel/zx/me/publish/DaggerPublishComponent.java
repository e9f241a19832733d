/*
 * Wires up the publish screen. A Builder takes a PublishModule and the app-wide AppComponent.
 * inject() gives a PublishFragment a toast helper, a new PublishPresenter and Gson. The presenter
 * is made with newInstance(), gets the module's view and the login user, API and Gson from
 * AppComponent, and is initialised last. Each value from AppComponent is null-checked, so a null
 * fails at injection rather than later in the fragment.
 */
package com.zenmerel.zx.me.publish;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerPublishComponent implements PublishComponent {
    private final PublishModule module;

    private final AppComponent appComponent;


    private DaggerPublishComponent(PublishModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on each call, so each inject() gives the fragment its own instance.
     */
    private PublishPresenter publishPresenter() {
        return injectPublishPresenter(PublishPresenterFactory.newInstance());
    }

    @Override
    public void inject(PublishFragment fragment) {
        injectPublishFragment(fragment);
    }

    private PublishPresenter injectPublishPresenter(PublishPresenter instance) {
        PublishPresenterInjector.setView(instance,
                PublishViewFactory.provideView(module));
        // PublishFragment.setupPagers reads this login user's id, so the null check here stops a
        // null user before the pages are built.
        PublishPresenterInjector.setLoginUser(instance,
                Preconditions.checkNotNull(appComponent.loginUser(),
                        "Cannot return null from a non-@Nullable component method"));
        PublishPresenterInjector.setApi(instance,
                Preconditions.checkNotNull(appComponent.mainApi(),
                        "Cannot return null from a non-@Nullable component method"));
        PublishPresenterInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        // Runs after the four setters, so init can rely on every field.
        PublishPresenterInjector.initPresenter(instance);
        return instance;
    }

    private PublishFragment injectPublishFragment(PublishFragment instance) {
        FragmentBinder.setToastHelper(instance,
                Preconditions.checkNotNull(appComponent.toastHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        // The presenter's view is the module's view. When PublishFragment.init builds this
        // component, that view is the same fragment.
        PublishInjector.setPresenter(instance, publishPresenter());
        PublishInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PublishModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(PublishModule module) {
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
        public PublishComponent build() {
            Preconditions.checkBuilderRequirement(module, PublishModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPublishComponent(module, appComponent);
        }
    }
}
