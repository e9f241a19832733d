// Stand-in for the Boxing media picker's model (not served by any registry): a picked image,
// with the path of its compressed copy once one is made.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {
    private String compressPath;

    public ImageMedia(String path) {
        super(path);
    }

    public String getCompressPath() {
        return compressPath;
    }
}
