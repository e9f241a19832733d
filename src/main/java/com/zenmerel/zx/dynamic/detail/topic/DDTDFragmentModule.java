/*
 * Supplies the screen's view and a CommentAction. The fragment and the url given at construction
 * are kept, so every CommentAction built here shares that view and that url.
 */
package com.zenmerel.zx.dynamic.detail.topic;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

import dagger.Module;
import dagger.Provides;

@Module
public class DDTDFragmentModule {
  private DDTDContract.View2 view;
  private String url;
  
  DDTDFragmentModule(@NonNull DDTDContract.View2 view, String url) {
    this.view = view;
    this.url = url;
  }
  
  
  @Provides
  @NonNull
  DDTDContract.View2 getView() {
    return view;
  }

  @Provides
  @NonNull
  CommentAction createAction(MainApi api) {
    // The MainApi is supplied by the caller; the view and the url come from this module.
    return new CommentAction(view, api, url);
  }
}
