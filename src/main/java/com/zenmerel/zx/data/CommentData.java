/*
 * Holds one comment as Gson reads it and as Android passes it between screens. writeToParcel and
 * the Parcel constructor must stay in the same field order. The nested creator is carried through
 * CreatorBean's own parcel code. CommentResult wraps a list of these with a count and parcels the
 * list through CommentData.CREATOR.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A comment: {id, content, created_time, creator, like_count, is_like}. Posts carry their latest
 * few comments in comment_set; the comment list route pages them in a CommentResult.
 */
public class CommentData implements Parcelable {
    /**
     * Android uses this to rebuild comments from a parcel, and CommentResult also uses it to read
     * its typed list.
     */
    public static final Creator<CommentData> CREATOR = new Creator<CommentData>() {
        @Override
        public CommentData createFromParcel(Parcel in) {
            return new CommentData(in);
        }

        @Override
        public CommentData[] newArray(int size) {
            return new CommentData[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("creator")
    private CreatorBean creator;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_like")
    private boolean isLike;

    /**
     * Gson instantiates comments through this constructor before setting fields.
     */
    public CommentData() {
    }

    /**
     * A locally made comment, shown at once after it was posted. Only the creator's nickname is
     * known; the other creator fields stay empty.
     */
    public CommentData(int id, String content, String creatorNickname) {
        // createdTime stays null and likeCount 0, so code formatting the time must accept null
        // here.
        this.id = id;
        this.content = content;
        this.creator = new CreatorBean();
        this.creator.setNickname(creatorNickname);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public CreatorBean getCreator() {
        return creator;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    /**
     * One page of comments. Only results is read.
     */
    public static class CommentResult implements Parcelable {
        public static final Creator<CommentResult> CREATOR = new Creator<CommentResult>() {
            @Override
            public CommentResult createFromParcel(Parcel in) {
                return new CommentResult(in);
            }

            @Override
            public CommentResult[] newArray(int size) {
                return new CommentResult[size];
            }
        };
        public List<CommentData> results;
        public int count;

        public CommentResult() {
        }

        /**
         * Reads the list, then the count, in the order writeToParcel writes them.
         */
        protected CommentResult(Parcel in) {
            results = in.createTypedArrayList(CommentData.CREATOR);
            count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList accepts a null list, and createTypedArrayList reads it back as null.
            dest.writeTypedList(results);
            dest.writeInt(this.count);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.createdTime);
        // Nested parcelable written with its class name, so a null creator survives the round trip
        // as null.
        dest.writeParcelable(this.creator, flags);
        dest.writeInt(this.likeCount);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
    }

    /**
     * Field order must match writeToParcel exactly: int, two strings, creator, int, byte. Any
     * mismatch shifts every later read.
     */
    protected CommentData(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.createdTime = in.readString();
        // CreatorBean's class loader is passed so the nested object's class can be found when
        // unparcelled.
        this.creator = in.readParcelable(CreatorBean.class.getClassLoader());
        this.likeCount = in.readInt();
        this.isLike = in.readByte() != 0;
    }
}
