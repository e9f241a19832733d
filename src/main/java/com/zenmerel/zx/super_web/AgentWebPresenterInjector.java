/*
 * Writes the presenter into the fragment's package-private field during injection.
 */
package com.zenmerel.zx.super_web;

public final class AgentWebPresenterInjector {
  public static void injectPresenter(AgentWebFragment bf, AgentWebPresenter presenter) {
    bf.presenter = presenter;
  }
}
