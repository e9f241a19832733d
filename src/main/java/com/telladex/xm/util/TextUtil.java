/*
 * Delegates to TextUtils.isEmpty, which treats null and zero-length text as empty.
 */
package com.telladex.xm.util;

import android.text.TextUtils;

public final class TextUtil {

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

}
