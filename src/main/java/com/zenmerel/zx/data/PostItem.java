/*
 * Accessors for post id, uuid, creator and collection flag.
 */
package com.zenmerel.zx.data;

public interface PostItem {
    int getId();
    String getUuid();
    CreatorBean getCreator();
    boolean isIsCollection();
}
