/*
 * Builds the object graph for the week screen. inject(TableFragment) sets the fragment's toast
 * helper, a new WeekPresenter and its Gson, all taken from weekModule except the view, which comes
 * from viewHolder. Each inject call creates a fresh presenter through
 * PresenterFactory.createPresenterInstance and fills it through PresenterInjector, with
 * weekModule.loginApi() going into the presenter's semesterApi field. Builder needs setViewHolder
 * and setWeekModule before build(), or build() throws IllegalStateException. Every value taken
 * from weekModule is checked, so a null one throws NullPointerException during injection.
 */
package com.zenmerel.zx.timetable.week;

import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.common.FragmentHolder;
import com.telladex.xm.qmui.FragmentBinder;
import dagger.internal.Preconditions;

public final class DaggerWeekComponent implements WeekComponent {
  private final AppComponent weekModule;

  private final ViewHolder viewHolder;

  private DaggerWeekComponent(ViewHolder viewHolderParam, AppComponent weekModuleParam) {
    this.weekModule = weekModuleParam;
    this.viewHolder = viewHolderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TableFragment view) {
    injectFragment(view);
  }

  private WeekPresenter createPresenter() {
    return injectPresenter(PresenterFactory.createPresenterInstance());
  }

  /**
   * Fills the presenter's five fields in turn. The view is the one held by viewHolder, checked
   * non-null by ViewFactory.provideView.
   */
  private WeekPresenter injectPresenter(WeekPresenter instance) {
    PresenterInjector.setDaoSession(instance, Preconditions.checkNotNull(weekModule.daoSession(),
        "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setTimetableApi(instance, Preconditions.checkNotNull(weekModule.timetableApi(),
        "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setSemesterApi(instance, Preconditions.checkNotNull(weekModule.loginApi(),
        "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setLoginUser(instance, Preconditions.checkNotNull(weekModule.loginUser(),
        "Cannot return null from a non-@Nullable component method"));
    PresenterInjector.setView(instance, ViewFactory.provideView(viewHolder));
    return instance;
  }

  private TableFragment injectFragment(TableFragment instance) {
    FragmentBinder.setToastHelper(instance, Preconditions.checkNotNull(weekModule.toastHelper(),
        "Cannot return null from a non-@Nullable component method"));
    // The presenter is built here, during injection, so each fragment instance gets its own
    // WeekPresenter rather than a shared one.
    TableFragmentInjector.setPresenter(instance, createPresenter());
    TableFragmentInjector.setGson(instance, Preconditions.checkNotNull(weekModule.gson(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ViewHolder viewHolder;

    private AppComponent weekModule;

    private Builder() {
    }

    public Builder setViewHolder(ViewHolder viewHolder) {
      this.viewHolder = Preconditions.checkNotNull(viewHolder);
      return this;
    }

    /** @deprecated the module is not used by this component; this method does nothing */
    @Deprecated
    public Builder setCommonModule(FragmentHolder commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder setWeekModule(AppComponent weekModule) {
      this.weekModule = Preconditions.checkNotNull(weekModule);
      return this;
    }

    public WeekComponent build() {
      // Both required inputs are checked at build time, so a skipped setter fails here instead of
      // as a null during inject.
      Preconditions.checkBuilderRequirement(viewHolder, ViewHolder.class);
      Preconditions.checkBuilderRequirement(weekModule, AppComponent.class);
      return new DaggerWeekComponent(viewHolder, weekModule);
    }
  }
}
