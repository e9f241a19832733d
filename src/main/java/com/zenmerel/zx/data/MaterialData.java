package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A downloadable study material: a name, the time it was added (shown as sent), a preview image
 * URL and the file ({uri}) opened on tap.
 */
public class MaterialData {
    @SerializedName("name")
    private String name;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("img")
    private String img;
    @SerializedName("file")
    private ImageData file;

    public MaterialData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The uploaded file; only its uri is read. It has the same {id, uri} shape as an image.
     */
    public ImageData getFile() {
        return file;
    }

    public void setFile(ImageData file) {
        this.file = file;
    }

    /**
     * One page of materials plus the total count.
     */
    public static class Result {
        public List<MaterialData> results;
        public int count;

        public Result() {
        }
    }
}
