/*
 * Holds one lost-and-found post as mapped from JSON by Gson. Besides the item name, time,
 * location, contact details, images string and status, it keeps the like and collection state it
 * shares with other PostItem types. It implements Parcelable so it can be passed between Android
 * components, and updateStatus lets a held post take the latest interaction state from a fresher
 * copy. The nested Result wraps one page of posts with a count and parcels them through
 * LostAndFoundData.CREATOR, so its layout depends on this class's writeToParcel and Parcel
 * constructor staying in step.
 */
package com.zenmerel.zx.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * PostItem supplies isIsCollection, getId, getUuid and getCreator, which are overridden below.
 */
public class LostAndFoundData implements Parcelable,PostItem{

	/**
	 * As in DynamicData, the like and collection flags each have two accessor pairs over the same
	 * field, so isIsLike() and isLike() always agree.
	 */
	@SerializedName("is_like")
	private boolean isLike;
	@SerializedName("is_collection")
	private boolean isCollection;
	/**
	 * sc goes third in the parcel, right after the two flags, while DynamicData writes it last;
	 * each class has its own layout.
	 */
	@SerializedName("sc")
	private int sc;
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
	/**
	 * foundType, contactType and status are plain ints as sent; no constants or checks here give
	 * their values meaning.
	 */
	@SerializedName("found_type")
	private int foundType;
	@SerializedName("description")
	private String description;
	@SerializedName("check_count")
	private int checkCount;
	@SerializedName("goods_name")
	private String goodsName;
	@SerializedName("goods_time")
	private String goodsTime;
	@SerializedName("goods_location")
	private String goodsLocation;
	@SerializedName("contact_type")
	private int contactType;
	@SerializedName("contact_number")
	private String contactNumber;
	@SerializedName("image_list_str")
	private String imageListStr;
	@SerializedName("status")
	private int status;
	@SerializedName("creator")
	private CreatorBean creator;
	@SerializedName("school")
	private SchoolData school;
	@SerializedName("comment_set")
	private List<CommentData> commentSet;

	public LostAndFoundData() {
	}

	/**
	 * Takes only the like and collection flags, the like and comment counts and sc from data.
	 * Description, goods fields, contact, images, status, creator, school and comments are left
	 * unchanged. Passing null throws NullPointerException.
	 */
	public void updateStatus(LostAndFoundData data){
		isLike = data.isIsLike();
		isCollection = data.isCollection();
		likeCount = data.getLikeCount();
		commentCount = data.getCommentCount();
		sc = data.getSc();
	}

	public boolean isIsLike() {
		return isLike;
	}

	public void setIsLike(boolean isLike) {
		this.isLike = isLike;
	}

	/**
	 * Overrides the PostItem accessor and reads the same field as isCollection().
	 */
	@Override
	public boolean isIsCollection() {
		return isCollection;
	}

	public void setIsCollection(boolean isCollection) {
		this.isCollection = isCollection;
	}

	public int getSc() {
		return sc;
	}

	public void setSc(int sc) {
		this.sc = sc;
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

	public int getFoundType() {
		return foundType;
	}

	public void setFoundType(int foundType) {
		this.foundType = foundType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getCheckCount() {
		return checkCount;
	}

	public void setCheckCount(int checkCount) {
		this.checkCount = checkCount;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsTime() {
		return goodsTime;
	}

	public void setGoodsTime(String goodsTime) {
		this.goodsTime = goodsTime;
	}

	public String getGoodsLocation() {
		return goodsLocation;
	}

	public void setGoodsLocation(String goodsLocation) {
		this.goodsLocation = goodsLocation;
	}

	public int getContactType() {
		return contactType;
	}

	public void setContactType(int contactType) {
		this.contactType = contactType;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getImageListStr() {
		return imageListStr;
	}

	public void setImageListStr(String imageListStr) {
		this.imageListStr = imageListStr;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public CreatorBean getCreator() {
		return creator;
	}

	public void setCreator(CreatorBean creator) {
		this.creator = creator;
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

	public SchoolData getSchool() {
		return school;
	}

	public void setSchool(SchoolData school) {
		this.school = school;
	}

	public static class Result implements Parcelable{
		public List<LostAndFoundData> results;
		public int count;
		public Result() {
		}

		protected Result(Parcel in) {
			// Reads the typed list first and count second, mirroring writeToParcel;
			// createTypedArrayList builds each element with LostAndFoundData.CREATOR.
			results = in.createTypedArrayList(LostAndFoundData.CREATOR);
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
	}

	/**
	 * Each read must match writeToParcel in position and type. For example, if a new int were
	 * written after status but not read here, creator would be read from that int's bytes.
	 */
	protected LostAndFoundData(Parcel in) {
		// Any nonzero byte becomes true; writeToParcel writes only 1 or 0.
		isLike = in.readByte() != 0;
		isCollection = in.readByte() != 0;
		sc = in.readInt();
		id = in.readInt();
		uuid = in.readString();
		createdTime = in.readString();
		lastChangeTime = in.readString();
		likeCount = in.readInt();
		commentCount = in.readInt();
		foundType = in.readInt();
		description = in.readString();
		checkCount = in.readInt();
		goodsName = in.readString();
		goodsTime = in.readString();
		goodsLocation = in.readString();
		contactType = in.readInt();
		contactNumber = in.readString();
		imageListStr = in.readString();
		status = in.readInt();
		// Each nested object is loaded with its own class's loader so readParcelable can find
		// CreatorBean and SchoolData.
		creator = in.readParcelable(CreatorBean.class.getClassLoader());
		school = in.readParcelable(SchoolData.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (isLike ? 1 : 0));
		dest.writeByte((byte) (isCollection ? 1 : 0));
		dest.writeInt(sc);
		dest.writeInt(id);
		dest.writeString(uuid);
		dest.writeString(createdTime);
		dest.writeString(lastChangeTime);
		dest.writeInt(likeCount);
		dest.writeInt(commentCount);
		dest.writeInt(foundType);
		dest.writeString(description);
		dest.writeInt(checkCount);
		dest.writeString(goodsName);
		dest.writeString(goodsTime);
		dest.writeString(goodsLocation);
		dest.writeInt(contactType);
		dest.writeString(contactNumber);
		dest.writeString(imageListStr);
		dest.writeInt(status);
		dest.writeParcelable(creator, flags);
		dest.writeParcelable(school, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This public static CREATOR lets Android, and Result's typed list, rebuild LostAndFoundData
	 * from a parcel.
	 */
	public static final Creator<LostAndFoundData> CREATOR = new Creator<LostAndFoundData>() {
		@Override
		public LostAndFoundData createFromParcel(Parcel in) {
			return new LostAndFoundData(in);
		}

		@Override
		public LostAndFoundData[] newArray(int size) {
			return new LostAndFoundData[size];
		}
	};
}
