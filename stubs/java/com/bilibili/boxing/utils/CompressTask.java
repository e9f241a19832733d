// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing.utils;

import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;

public class CompressTask {
    private CompressTask() {
    }

    /**
     * Gives image a compressed copy of at most maxSize bytes and sets it as its compress path: an
     * earlier copy is reused, a file already small enough is its own copy. Runs on the calling
     * thread. Returns whether the image got a compress path; on failure the path is cleared.
     */
    public static boolean compress(ImageCompressor compressor, ImageMedia image, long maxSize) {
        if (compressor == null || image == null || image.getPath() == null || maxSize <= 0) {
            return false;
        }
        File source = new File(image.getPath());
        File existing = compressor.getCompressOutFile(image.getPath());
        if (existing.isFile() && existing.length() > 0) {
            image.setCompressPath(existing.getAbsolutePath());
            return true;
        }
        if (!source.isFile() || source.length() <= 0) {
            return false;
        }
        if (source.length() <= maxSize) {
            image.setCompressPath(source.getAbsolutePath());
            return true;
        }
        try {
            File result = compressor.compress(source, maxSize);
            boolean ok = result.isFile() && result.length() > 0;
            image.setCompressPath(ok ? result.getAbsolutePath() : null);
            return ok;
        } catch (Exception e) {
            image.setCompressPath(null);
            return false;
        }
    }
}
