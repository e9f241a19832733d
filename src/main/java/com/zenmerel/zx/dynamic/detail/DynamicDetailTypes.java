/*
 * Groups the DetailHost type, a view contract that is LqView parameterised with Object.
 */
package com.zenmerel.zx.dynamic.detail;

import com.telladex.xm.qmui.LqView;

public interface DynamicDetailTypes {
  interface DetailHost extends LqView<Object> {}
}
