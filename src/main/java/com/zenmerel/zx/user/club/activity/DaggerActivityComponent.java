/*
 * Wires a ClubActivityFragment. Its Builder takes an AppComponent and an ActivityListViewHolder,
 * both required, and build returns the component as an ActivityFragmentInjector. inject sets the
 * fragment's toast helper, a newly built presenter, and Gson from the AppComponent. The presenter
 * receives the holder's view, which is the injected fragment, together with the login user, API
 * and Gson, and its onInjected hook runs last.
 */
package com.zenmerel.zx.user.club.activity;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityFragmentInjector {
    private final AppComponent appComponent;
    private final ActivityListViewHolder listHolder;

    private DaggerActivityComponent(ActivityListViewHolder listHolder, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.listHolder = listHolder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call, so each injected fragment gets its own.
     */
    private ActivityListPresenter createPresenter() {
        return injectPresenter(ActivityListPresenterFactory.newInstance());
    }

    @Override
    public void inject(ClubActivityFragment fragment) {
        injectFragment(fragment);
    }

    private ActivityListPresenter injectPresenter(ActivityListPresenter instance) {
        ActivityListPresenterInjector.setView(instance, ActivityListViewFactory.provideViewFrom(this.listHolder));
        // Each AppComponent dependency is null-checked, so a component method returning null fails
        // here with NullPointerException rather than at first use.
        ActivityListPresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));
        ActivityListPresenterInjector.setApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));
        ActivityListPresenterInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        ActivityListPresenterInjector.initPresenter(instance);

        return instance;
    }

    private ClubActivityFragment injectFragment(ClubActivityFragment instance) {
        FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is built and fully injected before it is assigned, so the fragment never
        // holds a half-wired presenter.
        ClubActivityFieldInjector.setPresenter(instance, this.createPresenter());
        ClubActivityFieldInjector.setGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ActivityListViewHolder listHolder;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setListHolder(ActivityListViewHolder listHolder) {
            // A null argument is rejected at once with NullPointerException.
            this.listHolder = Preconditions.checkNotNull(listHolder);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityFragmentInjector build() {
            // Throws IllegalStateException naming the missing class if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(this.listHolder, ActivityListViewHolder.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerActivityComponent(listHolder, appComponent);
        }
    }
}
