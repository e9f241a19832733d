/*
 * Holds one part-time post as Gson decodes it from JSON through the SerializedName keys, and
 * carries it between Android components as a Parcelable. Through PostItem it exposes its id, uuid,
 * creator and collection flag to code that handles posts in general. The nested Result wraps a
 * list of posts with a count and parcels them through this class's CREATOR. Instances are mutable:
 * the setters and updateStatus change state in place.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartTimeData implements Parcelable, PostItem {
    /**
     * Android looks up this public static field by name to rebuild instances and arrays from a
     * parcel; it delegates to the Parcel constructor below.
     */
    public static final Creator<PartTimeData> CREATOR = new Creator<PartTimeData>() {
        @Override
        public PartTimeData createFromParcel(Parcel in) {
            return new PartTimeData(in);
        }

        @Override
        public PartTimeData[] newArray(int size) {
            return new PartTimeData[size];
        }
    };
    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("is_collection")
    private boolean isCollection;
    /**
     * The applyed_* counts and the person_count, male_count and female_count fields below come
     * from separate JSON keys, and nothing in this class links one set to the other.
     */
    @SerializedName("applyed_person_count")
    private int applyedPersonCount;
    @SerializedName("applyed_male_count")
    private int applyedMaleCount;
    @SerializedName("applyed_female_count")
    private int applyedFemaleCount;
    @SerializedName("gender_limit_type")
    private int genderLimitType;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the raw JSON string; nothing in this class splits or parses it.
     */
    @SerializedName("image_list_str")
    private String imageListStr;
    @SerializedName("sc")
    private int sc;
    @SerializedName("person_count")
    private int personCount;
    @SerializedName("male_count")
    private int maleCount;
    @SerializedName("female_count")
    private int femaleCount;
    /**
     * creator and publisher are written with writeParcelable, so CreatorBean has to implement
     * Parcelable.
     */
    @SerializedName("creator")
    private CreatorBean creator;
    @SerializedName("publisher")
    private CreatorBean publisher;
    /**
     * Parcelled with writeTypedList and rebuilt through CommentData.CREATOR; a null list stays
     * null across the round trip.
     */
    @SerializedName("comment_set")
    private List<CommentData> commentSet;
    @SerializedName("is_applied")
    private boolean isApplied;

    /**
     * isApplied() and isIsApplied() read the same field, and setApplied and setIsApplied both
     * write it. The same holds for isLike/isIsLike and for isCollection/isIsCollection, so a
     * change made through one name is seen through the other.
     */
    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }


    /**
     * Copies only the applied, like and collection flags, likeCount, commentCount and sc from
     * originData; content, creator, publisher, comments and the other counts keep this object's
     * values. For example, if originData has likeCount 5 and isLike true and this has 3 and false,
     * this ends with 5 and true. A null originData throws NullPointerException at the first getter
     * call.
     */
    public void updateStatus(PartTimeData originData){
        this.isApplied = originData.isApplied();
        this.isLike = originData.isIsLike();
        this.isCollection = originData.isCollection();
        this.likeCount = originData.getLikeCount();
        this.commentCount = originData.getCommentCount();
        this.sc = originData.getSc();
    }

    /**
     * Leaves each field at its Java default, 0, false or null, until Gson or the setters fill it.
     */
    public PartTimeData() {
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public CreatorBean getPublisher() {
        return publisher;
    }

    public void setPublisher(CreatorBean publisher) {
        this.publisher = publisher;
    }

    public List<CommentData> getCommentSet() {
        return commentSet;
    }

    public void setCommentSet(List<CommentData> commentSet) {
        this.commentSet = commentSet;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    @Override
    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public int getApplyedPersonCount() {
        return applyedPersonCount;
    }

    public void setApplyedPersonCount(int applyedPersonCount) {
        this.applyedPersonCount = applyedPersonCount;
    }

    public int getApplyedMaleCount() {
        return applyedMaleCount;
    }

    public void setApplyedMaleCount(int applyedMaleCount) {
        this.applyedMaleCount = applyedMaleCount;
    }

    public int getApplyedFemaleCount() {
        return applyedFemaleCount;
    }

    public void setApplyedFemaleCount(int applyedFemaleCount) {
        this.applyedFemaleCount = applyedFemaleCount;
    }

    public int getGenderLimitType() {
        return genderLimitType;
    }

    public void setGenderLimitType(int genderLimitType) {
        this.genderLimitType = genderLimitType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageListStr() {
        return imageListStr;
    }

    public void setImageListStr(String imageListStr) {
        this.imageListStr = imageListStr;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getMaleCount() {
        return maleCount;
    }

    public void setMaleCount(int maleCount) {
        this.maleCount = maleCount;
    }

    public int getFemaleCount() {
        return femaleCount;
    }

    public void setFemaleCount(int femaleCount) {
        this.femaleCount = femaleCount;
    }

    @Override
    public CreatorBean getCreator() {
        return creator;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    public boolean isIsApplied() {
        return isApplied;
    }

    public void setIsApplied(boolean isApplied) {
        this.isApplied = isApplied;
    }

    /**
     * Gson fills results and count by their Java names, because they carry no SerializedName. They
     * are parcelled as the typed list followed by the count.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Result implements Parcelable {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
        public List<PartTimeData> results;
        public int count;

        public Result() {
        }

        /**
         * Reads in the order that writeToParcel writes: first the list through
         * PartTimeData.CREATOR, then the int count.
         */
        protected Result(Parcel in) {
            results = in.createTypedArrayList(PartTimeData.CREATOR);
            count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(results);
            dest.writeInt(this.count);
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 values in a fixed order, and the Parcel constructor reads them back one for one.
     * Adding, removing or moving a field means changing both methods at the same position;
     * otherwise each later read picks up the wrong value. Booleans are written as a byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.commentCount);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
        dest.writeInt(this.applyedPersonCount);
        dest.writeInt(this.applyedMaleCount);
        dest.writeInt(this.applyedFemaleCount);
        dest.writeInt(this.genderLimitType);
        dest.writeString(this.content);
        dest.writeString(this.imageListStr);
        dest.writeInt(this.sc);
        dest.writeInt(this.personCount);
        dest.writeInt(this.maleCount);
        dest.writeInt(this.femaleCount);
        // writeParcelable records each object's class with it so readParcelable can rebuild it; a
        // null is written as a null marker and read back as null.
        dest.writeParcelable(this.creator, flags);
        dest.writeParcelable(this.publisher, flags);
        dest.writeTypedList(this.commentSet);
        dest.writeByte(this.isApplied ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step by step. Any nonzero byte reads back as true, and the CreatorBean
     * class loader lets readParcelable find that class.
     */
    protected PartTimeData(Parcel in) {
        this.id = in.readInt();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.likeCount = in.readInt();
        this.commentCount = in.readInt();
        this.isLike = in.readByte() != 0;
        this.isCollection = in.readByte() != 0;
        this.applyedPersonCount = in.readInt();
        this.applyedMaleCount = in.readInt();
        this.applyedFemaleCount = in.readInt();
        this.genderLimitType = in.readInt();
        this.content = in.readString();
        this.imageListStr = in.readString();
        this.sc = in.readInt();
        this.personCount = in.readInt();
        this.maleCount = in.readInt();
        this.femaleCount = in.readInt();
        this.creator = in.readParcelable(CreatorBean.class.getClassLoader());
        this.publisher = in.readParcelable(CreatorBean.class.getClassLoader());
        this.commentSet = in.createTypedArrayList(CommentData.CREATOR);
        this.isApplied = in.readByte() != 0;
    }
}
