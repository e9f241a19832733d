/*
 * Holds one goods post as Gson reads it from the server, and carries that post, or a page of posts
 * in Result, across Android Parcels. A Parcel stores no field names, so writeToParcel and the
 * protected Parcel constructor must match field by field: the reader takes ints, strings, bytes
 * and nested parcelables in exactly the sequence the writer produced. creator and each entry of
 * commentSet are nested Parcelables, so CreatorBean and CommentData must also write and read
 * themselves back correctly. The four overridden getters satisfy PostItem, and the remaining
 * members are plain accessors.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A goods post (求购 or 出售). Filled by Gson from the keys in the annotations and handed back from
 * the detail page to the list as a Parcelable. Prices are strings as the server sends them;
 * original_cost may be empty.
 */
public class GoodsData implements Parcelable, PostItem {
    /**
     * Rebuilds a post from a Parcel; Result's createTypedArrayList also uses it, once per list
     * entry. newArray only allocates, so size 3 gives an array of three null slots.
     */
    public static final Creator<GoodsData> CREATOR = new Creator<GoodsData>() {
        @Override
        public GoodsData createFromParcel(Parcel in) {
            return new GoodsData(in);
        }

        @Override
        public GoodsData[] newArray(int size) {
            return new GoodsData[size];
        }
    };
    /**
     * The ints and booleans are primitives, so a reply without the key leaves 0 or false rather
     * than null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("creator")
    private CreatorBean creator;
    @SerializedName("desc")
    private String desc;
    @SerializedName("image_list_str")
    private String imageListStr;
    @SerializedName("original_cost")
    private String originalCost;
    @SerializedName("current_price")
    private String currentPrice;
    @SerializedName("goods_category")
    private int goodsCategory;
    @SerializedName("goods_type")
    private int goodsType;
    @SerializedName("is_like")
    private boolean isLike;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("sc")
    private int sc;
    @SerializedName("is_collection")
    private boolean isCollection;
    /**
     * Null when a reply has no comment_set; writeTypedList writes a null list as a marker and
     * createTypedArrayList turns it back into null.
     */
    @SerializedName("comment_set")
    private List<CommentData> commentSet;

    /**
     * Gson builds instances through this constructor, so every field starts at its Java default
     * (0, false or null) until Gson sets it from the reply.
     */
    public GoodsData() {
    }

    /**
     * Overrides PostItem, so code written against PostItem reads the id without knowing the post
     * is goods.
     */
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

    @Override
    public CreatorBean getCreator() {
        return creator;
    }

    public void setCreator(CreatorBean creator) {
        this.creator = creator;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A string holding a JSON array of image URLs.
     */
    public String getImageListStr() {
        return imageListStr;
    }

    public void setImageListStr(String imageListStr) {
        this.imageListStr = imageListStr;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * 0 书籍, 1 3C数码, 2 鞋服饰品, 3 生活用品, 4 运动相关, 5 美妆, -1 其他.
     */
    public int getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(int goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    /**
     * 0 求购 (wanted), 1 出售 (for sale).
     */
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public boolean isLike() {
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Share count.
     */
    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    @Override
    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * The latest few comments, newest first.
     */
    public List<CommentData> getCommentSet() {
        return commentSet;
    }

    public void setCommentSet(List<CommentData> commentSet) {
        this.commentSet = commentSet;
    }

    /**
     * One page of goods plus the total count. The parcel holds results first and then count, in
     * both the constructor and writeToParcel.
     */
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
        /**
         * May be null when the page holds no list.
         */
        public List<GoodsData> results;
        public int count;

        public Result() {
        }

        /**
         * createTypedArrayList first reads the length that writeTypedList stored and then one
         * GoodsData per entry, so count must come after the list; reading count first would take
         * the list's length prefix as count.
         */
        protected Result(Parcel in) {
            results = in.createTypedArrayList(GoodsData.CREATOR);
            count = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(results);
            dest.writeInt(count);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Booleans travel as one byte each.
     */
    protected GoodsData(Parcel in) {
        id = in.readInt();
        uuid = in.readString();
        createdTime = in.readString();
        // The class loader lets the Parcel find CreatorBean's CREATOR from the class name that
        // writeParcelable stored; a creator written as null comes back null.
        creator = in.readParcelable(CreatorBean.class.getClassLoader());
        desc = in.readString();
        imageListStr = in.readString();
        originalCost = in.readString();
        currentPrice = in.readString();
        goodsCategory = in.readInt();
        goodsType = in.readInt();
        // Any nonzero byte reads as true, but writeToParcel only writes 1 or 0. For example,
        // isLike true is written as 1, and 1 != 0 restores true.
        isLike = in.readByte() != 0;
        likeCount = in.readInt();
        commentCount = in.readInt();
        sc = in.readInt();
        isCollection = in.readByte() != 0;
        // Must stay last, matching writeTypedList at the end of writeToParcel.
        commentSet = in.createTypedArrayList(CommentData.CREATOR);
    }

    /**
     * Keep this order in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uuid);
        dest.writeString(createdTime);
        // flags pass through to the nested CreatorBean so it writes itself under the same flags.
        dest.writeParcelable(creator, flags);
        dest.writeString(desc);
        dest.writeString(imageListStr);
        dest.writeString(originalCost);
        dest.writeString(currentPrice);
        dest.writeInt(goodsCategory);
        dest.writeInt(goodsType);
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeInt(likeCount);
        dest.writeInt(commentCount);
        dest.writeInt(sc);
        dest.writeByte((byte) (isCollection ? 1 : 0));
        dest.writeTypedList(commentSet);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field written here is a file descriptor.
        return 0;
    }
}
