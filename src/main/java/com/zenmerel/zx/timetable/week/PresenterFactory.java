/*
 * Makes WeekPresenter objects in two ways. get() creates one and, through PresenterInjector, fills
 * its DAO session, timetable API, login API, login user and view from five providers, each read
 * once per call. createPresenterInstance returns a bare presenter, which DaggerWeekComponent then
 * fills itself.
 */
package com.zenmerel.zx.timetable.week;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.TimetableApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates {@link WeekPresenter} objects; {@link #get()} returns an injected presenter.
 */
public final class PresenterFactory implements Factory<WeekPresenter> {
  private Provider<DaoSession> daoSessionProvider;

  private Provider<TimetableApi> timetableApiProvider;

  /**
   * Supplies a LoginApi, which ends up in the presenter's semesterApi field.
   */
  private Provider<LoginApi> semesterApiProvider;

  private Provider<LoginUser> loginUserProvider;

  private Provider<WeekContract.WeekView2> viewProvider;

  @Override
  public WeekPresenter get() {
    WeekPresenter object = new WeekPresenter();
    PresenterInjector.setDaoSession(object, daoSessionProvider.get());
    PresenterInjector.setTimetableApi(object, timetableApiProvider.get());
    PresenterInjector.setSemesterApi(object, semesterApiProvider.get());
    PresenterInjector.setLoginUser(object, loginUserProvider.get());
    PresenterInjector.setView(object, viewProvider.get());
    return object;
  }

  public static WeekPresenter createPresenterInstance() {
    return new WeekPresenter();
  }
}
