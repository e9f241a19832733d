/*
 * Wires ChangePhoneFragment's dependencies from a ChangePhoneModule and the application-wide
 * AppComponent. The Builder requires both before build. inject then sets the fragment's toast
 * helper, builds a fresh presenter through injectPresenter and sets Gson. Presenter wiring follows
 * a fixed order: the view from the module, then user, API and Gson from AppComponent, then init.
 * Every value taken from AppComponent is null-checked, so a missing binding fails during inject
 * rather than later.
 */
package com.zenmerel.zx.me.setting.account.changetel;

import dagger.internal.Preconditions;

import com.zenmerel.zx.AppComponent;
import com.telladex.xm.qmui.FragmentBinder;

public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  private final ChangePhoneModule module;
  private final AppComponent appComponent;

  private DaggerChangePhoneComponent(
      ChangePhoneModule moduleParam,
      AppComponent appComponentParam) {  
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  public static Builder builder() {  
    return new Builder();
  }

  private ChangePhonePresenter getChangePhonePresenter() {  
    // Each call yields a new presenter, so each inject gives the fragment its own instance.
    return injectPresenter(ChangePhonePresenterFactory.newInstance());
  }

  @Override
  public void inject(ChangePhoneFragment fragment) {  
    injectFragment(fragment);
  }

  private ChangePhonePresenter injectPresenter(ChangePhonePresenter instance) {  
        ChangePhonePresenterMembersInjector.injectView(instance, ChangePhoneViewFactory.provideViewFrom(module));

    ChangePhonePresenterMembersInjector.injectLoginUser(instance, Preconditions.checkNotNull(appComponent.loginUser(), "Cannot return null from a non-@Nullable component method"));

    ChangePhonePresenterMembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.mainApi(), "Cannot return null from a non-@Nullable component method"));

    ChangePhonePresenterMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

        // init runs only after all four fields are set.
        ChangePhonePresenterMembersInjector.invokeInit(instance);

    return instance;
      }

  private ChangePhoneFragment injectFragment(ChangePhoneFragment instance) {  
        FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(appComponent.toastHelper(), "Cannot return null from a non-@Nullable component method"));

    // The presenter is fully wired, init included, before it is assigned to the fragment.
    ChangePhoneMembersInjector.injectPresenter(instance, getChangePhonePresenter());

    ChangePhoneMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

    return instance;
      }

  public static final class Builder {
    private ChangePhoneModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    public Builder module(ChangePhoneModule module) {  
      // A null module fails here at the setter, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {  
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ChangePhoneComponent build() {  
      // build throws if module or appComponent was never set.
      Preconditions.checkBuilderRequirement(module, ChangePhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePhoneComponent(module, appComponent);
    }
  }
}
