/*
 * Declares the single injection point that fills an IndexDetailFragment's fields.
 */
package com.zenmerel.zx.home.Index.detail;

public interface IndexDetailComponent {
  void inject(IndexDetailFragment fragment);
}
