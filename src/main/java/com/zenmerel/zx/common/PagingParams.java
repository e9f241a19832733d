/*
 * Writes paging fields into a request map with 15 items per page. Page 3 gives offset (3-1)*15 =
 * 30.
 */
package com.zenmerel.zx.common;

import java.util.Map;

public class PagingParams {
    public static void fillPagingParams(Map<String, Object> params, int page, String expand) {
        params.put("expand", expand);
        params.put("limit", 15);
        params.put("offset", (page - 1) * 15);
    }
}
