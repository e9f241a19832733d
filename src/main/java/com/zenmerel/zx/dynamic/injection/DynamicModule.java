/*
 * Holds the view and dynamic type for one DynamicFragment and builds CommentAction objects from
 * them.
 */
package com.zenmerel.zx.dynamic.injection;

import androidx.annotation.NonNull;

import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;

/**
 * 管理对象属性
 */
public class DynamicModule {

  private DynamicContract.View2 view;
  private String dynamicType;

  DynamicModule(@NonNull DynamicContract.View2 view,String dynamicType) {
    this.view = view;
    this.dynamicType=dynamicType;
  }

  @NonNull
  DynamicContract.View2 provideView() {
    return view;
  }

  @NonNull
  CommentAction provideAction(MainApi service) {
    // A new CommentAction is created on every call, and each one shares this view and dynamic
    // type.
    return new CommentAction(view, service,dynamicType);
  }
}
