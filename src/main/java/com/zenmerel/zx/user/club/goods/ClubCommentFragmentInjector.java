/*
 * Lets any component that implements it fill the fragment, and ClubCommentComponentImpl is the one
 * that does.
 */
package com.zenmerel.zx.user.club.goods;

public interface ClubCommentFragmentInjector {
  void inject(ClubCommentFragment fragment);
}
