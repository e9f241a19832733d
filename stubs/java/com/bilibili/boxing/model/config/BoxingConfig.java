// Stand-in for the Boxing media picker (packages com.bilibili.boxing and com.bilibili.boxing_impl);
// no package registry serves it. Written from the app's call sites.
package com.bilibili.boxing.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

/**
 * How the picker behaves: one picture or several (at most {@link #getMaxCount()}, 9 unless set),
 * whether a camera cell (showing the given drawable) comes first, whether GIFs are listed, and an
 * optional crop after picking one picture.
 */
public class BoxingConfig implements Parcelable {
    public static final int DEFAULT_MAX_COUNT = 9;

    public static final Creator<BoxingConfig> CREATOR = new Creator<BoxingConfig>() {
        @Override
        public BoxingConfig createFromParcel(Parcel in) {
            return new BoxingConfig(in);
        }

        @Override
        public BoxingConfig[] newArray(int size) {
            return new BoxingConfig[size];
        }
    };

    public enum Mode {
        /** One picture; a tap on it picks it. */
        SINGLE_IMG,
        /** Several pictures, confirmed together. */
        MULTI_IMG
    }

    private final Mode mode;
    private int cameraRes;
    private boolean needGif;
    private int maxCount = DEFAULT_MAX_COUNT;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    protected BoxingConfig(Parcel in) {
        mode = Mode.values()[in.readInt()];
        cameraRes = in.readInt();
        needGif = in.readByte() != 0;
        maxCount = in.readInt();
        cropOption = in.readParcelable(BoxingCropOption.class.getClassLoader());
    }

    /** Offers taking a photo; cameraRes is the drawable shown in the camera cell. */
    public BoxingConfig needCamera(@DrawableRes int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig needGif() {
        needGif = true;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        maxCount = count;
        return this;
    }

    /** Crops the picked picture; used in {@link Mode#SINGLE_IMG} only. */
    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isNeedCamera() {
        return cameraRes != 0;
    }

    public int getCameraRes() {
        return cameraRes;
    }

    public boolean isNeedGif() {
        return needGif;
    }

    public int getMaxCount() {
        return mode == Mode.SINGLE_IMG ? 1 : maxCount;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }

    public boolean isNeedCrop() {
        return mode == Mode.SINGLE_IMG && cropOption != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode.ordinal());
        dest.writeInt(cameraRes);
        dest.writeByte((byte) (needGif ? 1 : 0));
        dest.writeInt(maxCount);
        dest.writeParcelable(cropOption, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
