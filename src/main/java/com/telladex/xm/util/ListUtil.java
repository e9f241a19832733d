/*
 * Treats a null list and a list with no elements alike as empty.
 */
package com.telladex.xm.util;

import androidx.annotation.Nullable;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(@Nullable List list) {
        return list == null || list.size() == 0;
    }

}
