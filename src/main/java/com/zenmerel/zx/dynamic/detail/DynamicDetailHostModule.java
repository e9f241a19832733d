/*
 * Holds the DetailHost passed at construction and returns that same instance from getHost, which
 * DynamicDetailHostFactory reads.
 */
package com.zenmerel.zx.dynamic.detail;

import androidx.annotation.NonNull;

public class DynamicDetailHostModule {
  private DynamicDetailTypes.DetailHost host;

  DynamicDetailHostModule(@NonNull DynamicDetailTypes.DetailHost host) {
    this.host = host;
  }

  @NonNull
  DynamicDetailTypes.DetailHost getHost() {
    return host;
  }
}
