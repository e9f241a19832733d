/*
 * Static setters that write a WeekPresenter's package-private fields from outside its constructor;
 * PresenterFactory and DaggerWeekComponent both fill presenters through them. Each casts its
 * Object argument to WeekPresenter, and setView also casts the view to WeekContract.WeekView2, so
 * a wrong type throws ClassCastException at the call.
 */
package com.zenmerel.zx.timetable.week;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.TimetableApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;

/**
 * Injector for {@link WeekPresenter}.
 */
public final class PresenterInjector {
  public static void setDaoSession(Object instance, DaoSession daoSession) {
    ((WeekPresenter) instance).daoSession = daoSession;
  }

  public static void setTimetableApi(Object instance, TimetableApi timetableApi) {
    ((WeekPresenter) instance).timetableApi = timetableApi;
  }

  public static void setSemesterApi(Object instance, LoginApi semesterApi) {
    ((WeekPresenter) instance).semesterApi = semesterApi;
  }

  public static void setLoginUser(Object instance, LoginUser loginUser) {
    ((WeekPresenter) instance).loginUser = loginUser;
  }

  public static void setView(Object instance, Object view) {
    ((WeekPresenter) instance).view = (WeekContract.WeekView2) view;
  }
}
