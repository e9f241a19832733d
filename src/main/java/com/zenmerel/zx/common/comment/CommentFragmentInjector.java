/*
 * Sets the Gson field of a CommentFragment2 for dependency injection.
 */
package com.zenmerel.zx.common.comment;

import com.google.gson.Gson;

public final class CommentFragmentInjector {
  public static void injectGson(CommentFragment2 fragment, Gson gson) {
    fragment.gson = gson;
  }
}
