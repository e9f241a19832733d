/*
 * Writes a presenter and a Gson straight into a DynamicDetailFragment's package-visible fields,
 * one static setter per field, with no checks.
 */
package com.zenmerel.zx.dynamic.detail;

import com.google.gson.Gson;

public final class DynamicDetailFieldSetters {
  public static void setPresenter(DynamicDetailFragment target,
      DynamicDetailPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setGson(DynamicDetailFragment target, Gson gson) {
    target.gson = gson;
  }
}
