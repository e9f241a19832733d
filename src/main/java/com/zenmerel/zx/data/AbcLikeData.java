package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a like toggle. The app only checks that a reply came; the fields mirror what the
 * server sends: the like's id, the liked object's type and id, the new state and count.
 */
public class AbcLikeData {
    @SerializedName("id")
    private int id;
    @SerializedName("like_type")
    private int likeType;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("like_count")
    private int likeCount;

    public AbcLikeData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
