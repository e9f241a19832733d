/*
 * Writes the injected Gson into BaseDetailFragment's package field gson8.
 */
package com.zenmerel.zx.dynamic.detail.base;

import com.google.gson.Gson;

public final class BaseDetailFragmentInjector {
  public static void setGson(BaseDetailFragment target, Gson gson) {
    target.gson8 = gson;
  }
}
