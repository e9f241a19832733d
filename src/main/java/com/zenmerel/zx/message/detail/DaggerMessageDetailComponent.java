/*
 * Wires the message-detail screen together: a Builder collects a MessageDetailModule and an
 * AppComponent, and inject fills a MessageDetailFragment with a toast helper, Gson and a newly
 * built presenter. The presenter gets its view from the module and its login user, API service and
 * Gson from the app component. Every value taken from the app component is null-checked, so a null
 * there fails during injection rather than later when the fragment or presenter uses it.
 */
package com.zenmerel.zx.message.detail;

import com.telladex.xm.qmui.FragmentBinder;
import com.zenmerel.zx.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMessageDetailComponent implements MessageDetailComponent {

    /**
     * Asked again on each injection for the login user, API service, Gson and toast helper;
     * nothing taken from it is cached in this class.
     */
    private final AppComponent appComponent;
    private final MessageDetailModule detailModule;
    private DaggerMessageDetailComponent(MessageDetailModule detailModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.detailModule = detailModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageDetailFragment fragmentParam) {
        injectFragment(fragmentParam);
    }

    /**
     * Fields are written directly through MessageDetailPresenterInjector. The view comes from the
     * module, which init in the fragment builds around the fragment itself.
     */
    private MessageDetailPresenter injectPresenter(MessageDetailPresenter instance) {
        MessageDetailPresenterInjector.setView(instance, MessageDetailModuleViewFactory.provideView(detailModule));
        MessageDetailPresenterInjector.setLoginUser(instance,
                Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        MessageDetailPresenterInjector.setApiService(instance,
                Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        MessageDetailPresenterInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MessageDetailPresenter createPresenter() {
        return injectPresenter(MessageDetailPresenterFactory.create());
    }

    /**
     * Each call builds a separate presenter, so injecting the same fragment twice replaces its
     * presenter with a new one.
     */
    private MessageDetailFragment injectFragment(MessageDetailFragment instance) {
        FragmentBinder.setToastHelper(instance,
                Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        MessageDetailFragmentInjector.setPresenter(instance, createPresenter());
        MessageDetailFragmentInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private MessageDetailModule detailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder messageDetailModule(MessageDetailModule messageDetailModule) {
            // A null argument fails here at once; never calling this setter is caught later in
            // build.
            this.detailModule = Preconditions.checkNotNull(messageDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MessageDetailComponent build() {
            // Both the module and the app component must have been set, otherwise build fails
            // before any component is constructed.
            Preconditions.checkBuilderRequirement(detailModule, MessageDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMessageDetailComponent(detailModule, appComponent);
        }
    }
}
