// Stand-in for the Boxing media picker's model (not served by any registry): a picked file.
package com.bilibili.boxing.model.entity;

public abstract class BaseMedia {
    protected String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
