/*
 * Dagger component for the part-time create screen. It is built from a PartTimeCreateModule and an
 * AppComponent, and its inject method fills a PartTimeCreateFragment. Injection sets the toast
 * helper, then a fresh presenter, then Gson. The presenter takes its view from the module and
 * everything else from the AppComponent. Every value read from AppComponent is null-checked, so a
 * null there fails with NullPointerException during inject.
 */
package com.zenmerel.zx.parttime.create;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.create.CreatePresenterInjector;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerPartTimeCreateComponent implements PartTimeCreateComponent {

    private final PartTimeCreateModule module;

    private final AppComponent appComponent;

    /**
     * Private, so only Builder.build creates it, and only after both parts have been checked as
     * set.
     */
    private DaggerPartTimeCreateComponent(
            PartTimeCreateModule partTimeCreateModuleParam,
            AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.module = partTimeCreateModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter is made and filled on every call; none is cached.
     */
    private PartTimeCreatePresenter providePresenter() {
        return injectPresenter(PartTimeCreatePresenterFactory.create());
    }

    @Override
    public void inject(PartTimeCreateFragment target) {
        injectFragment(target);
    }

    /**
     * Fills two sets of fields. CreatePresenterInjector sets the ones owned by the CreatePresenter
     * base class, and PartTimeCreatePresenterInjector sets this subclass's view, loginUser5, api5
     * and gson25. Each set reads from the same AppComponent methods.
     */
    private PartTimeCreatePresenter injectPresenter(
            PartTimeCreatePresenter instance) {


        CreatePresenterInjector.injectLoginUser(instance, Preconditions
                .checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));

        CreatePresenterInjector
                .injectApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));

        CreatePresenterInjector
                .injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

        CreatePresenterInjector.injectUploader(instance, Preconditions
                .checkNotNull(appComponent.uploader(), "Cannot return null from a non-@Nullable component method"));

        // The view is whatever the module was constructed with, which PartTimeCreateFragment.init
        // passes as the fragment itself.
        PartTimeCreatePresenterInjector
                .setView(instance, PartTimeCreateViewFactory.provideView(this.module));

        PartTimeCreatePresenterInjector.setLoginUser(instance, Preconditions
                .checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));

        PartTimeCreatePresenterInjector
                .setApi(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));

        PartTimeCreatePresenterInjector
                .setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    private PartTimeCreateFragment injectFragment(PartTimeCreateFragment target) {
        FragmentBinder
                .setToastHelper(target, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));

        PartTimeCreateFragmentInjector.setPresenter(target, providePresenter());

        PartTimeCreateFragmentInjector
                .setGson(target, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

        return target;
    }

    /**
     * Both module and appComponent are required. The setters reject null at once with
     * NullPointerException, and build() throws IllegalStateException if either was never set.
     */
    public static final class Builder {
        private PartTimeCreateModule module2;

        private AppComponent appComponent2;

        private Builder() {
        }

        public Builder module(PartTimeCreateModule partTimeCreateModule) {
            this.module2 = Preconditions.checkNotNull(partTimeCreateModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent2 = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PartTimeCreateComponent build() {
            Preconditions.checkBuilderRequirement(module2, PartTimeCreateModule.class);
            Preconditions.checkBuilderRequirement(appComponent2, AppComponent.class);
            return new DaggerPartTimeCreateComponent(module2, appComponent2);
        }
    }
}
