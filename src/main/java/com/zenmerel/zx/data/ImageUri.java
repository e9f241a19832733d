/*
 * Holds one uri string that Gson fills from the JSON uri key.
 */
package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

public class ImageUri {
    @SerializedName("uri")
    public String uri;
}
