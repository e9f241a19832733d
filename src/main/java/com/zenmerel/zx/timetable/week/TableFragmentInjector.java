/*
 * Static setters for TableFragment's presenter and Gson fields; setPresenter casts its Object
 * argument to WeekPresenter.
 */
package com.zenmerel.zx.timetable.week;

import com.google.gson.Gson;

/**
 * Injector for {@link TableFragment}
 *
 */
public final class TableFragmentInjector {
  public static void setPresenter(TableFragment instance, Object presenter) {
    instance.presenter = (WeekPresenter) presenter;
  }

  public static void setGson(TableFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
